/*
 * Suspends on the IP lookup call and returns its parsed response.
 */
package com.ralrezo.spybk5j.net

import retrofit2.await

suspend fun NetworkClient.WWIPRequest(): WWIPResponseDataBean {
     return WWIPService.IPWWSearchRequest().await()
}
