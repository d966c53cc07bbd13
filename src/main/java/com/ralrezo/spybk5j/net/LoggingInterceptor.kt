/*
 * Writes a debug line as each request goes down the OkHttp chain and another when its response
 * comes back.
 */
package com.ralrezo.spybk5j.net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its response, and passes both on unchanged.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("LoggingInterceptor", "--> ${request.method()} ${request.url()}")
        // If proceed throws, the exception passes straight out and no response line is written.
        val response = chain.proceed(request)
        Log.d("LoggingInterceptor", "<-- ${response.code()} ${request.url()}")
        return response
    }
}
