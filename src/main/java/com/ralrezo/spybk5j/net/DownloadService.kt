/*
 * Fetches a file from any full URL and returns the raw body unconverted.
 */
package com.ralrezo.spybk5j.net

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {
    @GET
    fun downloadAudioFile(@Url fileUrl: String): Call<ResponseBody>
}
