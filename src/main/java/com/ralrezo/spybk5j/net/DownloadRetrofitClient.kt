/*
 * Lazily builds one Retrofit DownloadService on first access; with no converter factory, it relies
 * on Retrofit's built-in raw body handling.
 */
package com.ralrezo.spybk5j.net

import retrofit2.Retrofit

object DownloadRetrofitClient {
    private const val BASE_URL = "https://api.example.com/"  // 设置你的API基础URL

    val instance: DownloadService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .build()
            .create(DownloadService::class.java)
    }
}
