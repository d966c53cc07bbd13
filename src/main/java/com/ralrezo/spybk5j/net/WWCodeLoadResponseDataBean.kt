package com.ralrezo.spybk5j.net

data class WWCodeLoadResponseDataBean(
    var showapi_res_code: String,
    var showapi_res_body: WWCodeLoadResultBean?) {
    // Derived from the response codes; the stored value is only written by the setter
    var requestSuccess: Boolean = false
        get() {
            // toInt() throws NumberFormatException on empty or non-numeric codes instead of
            // returning false; the null check must precede the !! reads.
            if (showapi_res_code.toInt() == 0
                && showapi_res_body != null
                && showapi_res_body!!.ret_code.toInt() == 0
                && showapi_res_body!!.flag) {
                return true
            }
            return false
        }
}
