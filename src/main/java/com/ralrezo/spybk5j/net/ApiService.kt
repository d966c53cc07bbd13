/*
 * Declares the Retrofit endpoints the app calls. Each method only builds a Call, which does
 * nothing until the caller executes or enqueues it, and every POST sends its Map as the request
 * body.
 */
package com.ralrezo.spybk5j.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Without it Kotlin writes Map<String, ? extends Object> for the bodies, which Retrofit rejects.
@JvmSuppressWildcards
interface ApiService {
    fun loadUser(@Query("name") name: String): Call<PlotBean> //返回Call对象
    @POST("api/app/validApp")
    fun validAppRequest(@Body param: Map<String, Any?>):Call<PlotBean>
    @POST("api/app/customer/uploadData")
    fun uploadDataRequest(@Body param: Map<String, Any?>):Call<PlotBean>
    @POST("api/app/customer/register")
    fun customRegisterRequest(@Body param: Map<String, Any?>):Call<PlotBean>
    @POST("api/feedback/add")
    fun feedBackRequest(@Body param: Map<String, Any?>):Call<PlotBean>
    @GET("blog/{id}") fun getBlog(@Path("id") id: Int): Call<Result<PlotBean>>
    /**
     * The query string is fixed in the path, so every switch request sends the same channel and
     * app id.
     */
    @GET("api/switch/getSwitch?registerChannel=vivo&&appId=com.ralrezo.spybkq5j")
    fun getOpenInfoListRequest():Call<PlotBean>
}
