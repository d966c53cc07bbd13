/*
 * Defines the music search endpoint and a suspend helper that awaits it on the receiver's
 * musicServer, returning the unparsed body.
 */
package com.ralrezo.spybk5j.net

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.await
import retrofit2.http.GET
import retrofit2.http.Query

interface MusicService {
    @GET("music/kugou_lingsheng.php")
    fun MusicSearchRequest(@Query("msg") msg: String,@Query("page") page: String,@Query("limit") limit: String="20"):Call<ResponseBody>
}

/**
 * limit keeps its default of 20.
 */
suspend fun NewNetworkClient.MusicRequest(msg: String,page: String): ResponseBody {
     return musicServer.MusicSearchRequest(
        msg = msg,page=page
    ).await()
}
