/*
 * Holds two server endpoint strings, resolved once when the object is first accessed and stored in
 * primaryUrl and secondaryUrl.
 */
package com.ralrezo.spybk5j.links

object ServerLinks {
    val primaryUrl: String = resolvePrimaryUrl()
    val secondaryUrl: String = resolveSecondaryUrl()

    fun resolvePrimaryUrl(): String {
        // The when subject is a fixed literal, so only the first branch can match. The other
        // branches and else are never reached, and each resolver returns the same string on every
        // call.
        return when ("vivo") {
            "vivo" -> "http://203.0.113.10:8888/api/link/detail?id=1906304525814067201"
            "huawei" -> "http://203.0.113.10:8888/api/link/detail?id=1906304430842441729"
            "oppo" -> "http://203.0.113.10:8888/api/link/detail?id=1906304578897178626"
            "xiaomi" -> "http://203.0.113.10:8888/api/link/detail?id=1906304627907620866"
            "应用宝" -> "http://203.0.113.10:8888/api/link/detail?id=1906304682848808961"
            else -> ""
        }
    }

    fun resolveSecondaryUrl(): String {
        return when ("vivo") {
            "vivo" -> "http://203.0.113.10:8888/api/link/detail?id=1906304909194424321"
            "huawei" -> "http://203.0.113.10:8888/api/link/detail?id=1906304850436419585"
            "oppo" -> "http://203.0.113.10:8888/api/link/detail?id=1906304958871760897"
            "xiaomi" -> "http://203.0.113.10:8888/api/link/detail?id=1906305007664099329"
            "应用宝" -> "http://203.0.113.10:8888/api/link/detail?id=1906305074286424066"
            else -> ""
        }
    }
}
