/*
 * Wraps the IP-location reply and decides from its codes whether a usable city came back.
 */
package com.ralrezo.spybk5j.net

/**
 *  描述: ip地址信息
 */
data class WWIPResponseDataBean(
    var showapi_res_code: String,
    var showapi_res_body: WWIPResultBean?,
) {
    var requestSuccess: Boolean = false
        get() {
            // Both codes must parse as 0 and city must be non-empty; a non-numeric code throws
            // NumberFormatException.
            return if (showapi_res_code.toInt() == 0 && showapi_res_body != null) {
                (showapi_res_body!!.ret_code.toInt() == 0 && showapi_res_body!!.city != null && showapi_res_body!!.city.length > 0)
            } else false
        }
}
