/*
 * Builds one shared Retrofit instance for the music API, and every service created from it shares
 * one OkHttp client.
 */
package com.ralrezo.spybk5j.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object MusicServiceCardCreator {

    /**
     * 40000 ms, which is 40 seconds, applied to the connect, write and read timeouts.
     */
    private val time = 40000L
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(CommonInterceptor()) //添加 一个公共Intercptor
        .addInterceptor(LoggingInterceptor())
        .connectTimeout(time, TimeUnit.MILLISECONDS)
        .writeTimeout(time, TimeUnit.MILLISECONDS)
        .readTimeout(time, TimeUnit.MILLISECONDS)
    /**
     * The system property overrides the base URL. Scalars is added first, so string bodies use it
     * and other types fall through to Gson.
     */
    private val builder = Retrofit.Builder()
        .baseUrl(System.getProperty("spybk5j.musicServer", "https://api.cenguigui.cn/api/"))
        .client(httpClient.build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())

    private val retrofit = builder.build()

    fun <T> create(serviceClass : Class<T>) : T
    {
        return retrofit.create(serviceClass)
    }
}
