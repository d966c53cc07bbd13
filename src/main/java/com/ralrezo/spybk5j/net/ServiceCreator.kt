/*
 * Builds one Retrofit instance over an OkHttp client with two interceptors and 60-second timeouts,
 * then hands out service proxies from it.
 */
package com.ralrezo.spybk5j.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object ServiceCreator {
    /**
     * 60 × 1000 = 60000 ms, used for the connect, write and read timeouts.
     */
    private val time=60
        .times(1000L)
    private val httpClient = OkHttpClient
        .Builder()
        .addInterceptor(CommonInterceptor())
        .addInterceptor(LoggingInterceptor())
        .connectTimeout(time, TimeUnit.MILLISECONDS)
        .writeTimeout(time, TimeUnit.MILLISECONDS)
        .readTimeout(time, TimeUnit.MILLISECONDS)
    private val builder = Retrofit
        .Builder()
        .baseUrl(System.getProperty("spybk5j.backend", "http://203.0.113.21:8888/"))
        .client(httpClient.build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())

    private val retrofit = builder.build()

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)


}
