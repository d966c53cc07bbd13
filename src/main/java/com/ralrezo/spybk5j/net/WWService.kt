/*
 * Declares the one GET call that fetches an IP-location reply.
 */
package com.ralrezo.spybk5j.net

import retrofit2.Call
import retrofit2.http.GET

/**
 *  描述: 查询IP
 */
interface WWService {

    @GET("632-1?appKey=YOUR_APP_KEY")
    fun IPWWSearchRequest(): Call<WWIPResponseDataBean>
}
