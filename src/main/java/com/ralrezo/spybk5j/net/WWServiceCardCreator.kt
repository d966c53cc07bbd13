/*
 * Builds one shared Retrofit client with a fixed base URL, two interceptors and 40-second
 * timeouts; create hands out service proxies, such as WWService, that all use it.
 */
package com.ralrezo.spybk5j.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object WWServiceCardCreator { // 链接超时时间
    /**
     * 40 × 1000 = 40,000 ms, applied to connect, write and read alike.
     */
    private const val time : Long = 40 * 1000
    private val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(CommonInterceptor())
        .addInterceptor(LoggingInterceptor())
        .connectTimeout(time, TimeUnit.MILLISECONDS)
        .writeTimeout(time, TimeUnit.MILLISECONDS)
        .readTimeout(time, TimeUnit.MILLISECONDS)

    /**
     * Scalars is registered before Gson, so String bodies stay raw and other types are parsed as
     * JSON.
     */
    private val builder = Retrofit.Builder()
        .baseUrl("https://route.showapi.com/")
        .client(httpClient.build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())

    private val retrofit : Retrofit = builder.build()

    fun <T> create(serviceClass : Class<T>) : T {
        return retrofit.create(serviceClass)
    }
}
