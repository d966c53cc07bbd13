/*
 * An OkHttp interceptor that copies each outgoing request into a new request and passes that copy
 * on.
 */
package com.ralrezo.spybk5j.net

import okhttp3.Interceptor
import okhttp3.Response

class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //获取请求对象
        val request = chain.request()
        //获取原来的url
        val httpUrl = request.url()
        //重新构建新的url对象
        val url = httpUrl.newBuilder()
            .build()
        //获得新的请求对象
        val requestBuilder = request.newBuilder()
        // The URL builder applies no changes, so the copy keeps the original method, body, URL and
        // headers.
        val newRequest = requestBuilder.method(request.method(), request.body())
            .url(url) //修改这个原请求的url
            .build()
        //开始请求，并且返回response
        return chain.proceed(newRequest)
    }
}
