/*
 * Wraps the Retrofit API service in suspend functions that build fixed request maps (app id,
 * version, channel, device id, timestamps) and wait for each reply through the private await
 * extension. Callers take the shared instance from the companion and call these methods from a
 * coroutine. Any failure, including a reply without a body, reaches the caller as a thrown
 * exception.
 */
package com.ralrezo.spybk5j.net

import com.ralrezo.spybk5j.ads.AdController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class NetworkClient {

    /**
     * Proxy from ServiceCreator, so every request here shares its one Retrofit client,
     * interceptors and timeouts.
     */
    private val apiService = ServiceCreator.create(ApiService::class.java)
    /**
     * Public and not wrapped by await, so callers work with these services directly.
     */
    val WWIPService = WWServiceCardCreator.create(com.ralrezo.spybk5j.net.WWService::class.java)
    val WWCodeService = WWServiceCardCreator.create(com.ralrezo.spybk5j.net.WWCodeService::class.java)


    suspend fun appSwitchInfoListRequest() = apiService.getOpenInfoListRequest().await()

    /**
     * registerTime is the current time to the second in the default time zone, and deviceId falls
     * back to a fixed placeholder when AdController has none.
     */
    suspend fun customRegisterRequest() =
        apiService.customRegisterRequest(
            mapOf(
                Pair("appId", "com.ralrezo.spybkq5j"),
                Pair("registerVersion", "1.0.0"),
                Pair("registerChannel", "vivo"),
                Pair(
                    "registerTime",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                ),
                Pair(
                    "deviceId",
                    AdController.deviceId ?: "ceshiabc"
                )
            )

        )
            .await()

    /**
     * Unlike register and upload, a missing deviceId is sent as an empty string, and concats is
     * always empty.
     */
    suspend fun feedBackRequest(remark: String) = apiService.feedBackRequest(
        mapOf(
            Pair("appId", "com.ralrezo.spybkq5j"),
            Pair("deviceId", AdController.deviceId ?: ""),
            Pair("registerChannel", "vivo"),
            Pair("concats", ""),
            Pair("remark", remark)

        )
    )
        .await()

    /**
     * Mixing adCount (Int) with strings makes this a map of String to Any; lastTime is the moment
     * of the call.
     */
    suspend fun uploadDataRequest(adCount: Int) = apiService.uploadDataRequest(
        mapOf(
            Pair("appId", "com.ralrezo.spybkq5j"),
            Pair("registerChannel", "vivo"),
            Pair("lastTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())),
            Pair("deviceId", AdController.deviceId ?: "ceshiabc"),
            Pair("adCount", adCount)
        )

    )
        .await()

    suspend fun validAppRequest() =
        apiService.validAppRequest(mapOf(Pair("appId", "com.ralrezo.spybkq5j"), Pair("appVersion", "1.0.0")))
            .await()

    // Suspends until the call finishes; a missing body is reported as a failure
    private suspend fun <T : Any> Call<T>.await() =
        suspendCoroutine<T> {
            // enqueue runs the call off the caller's thread, and exactly one of the two callbacks
            // resumes the coroutine.
            enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Retrofit gives a null body for non-2xx replies as well, so HTTP errors also
                    // surface as the RuntimeException below.
                    val body = response.body()
                    if (body != null) it.resume(body)
                    else
                        it.resumeWithException(RuntimeException("response body is null"))
                }

                // Network and conversion errors are rethrown unchanged at the await call site.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    it.resumeWithException(t)
                }
            })
        }

    companion object {
        private var network: NetworkClient? = null

        /**
         * Creates the shared instance on first access; the second check under the class lock stops
         * a caller that waited on the lock from building another one.
         */
        val instance: NetworkClient get() {
            if (network == null) {
                synchronized(NetworkClient::class.java) {
                    if (network == null) {
                        network =
                            NetworkClient()
                    }
                }
            }
            return network!!
        }
    }
}
