package com.ralrezo.spybk5j.net

/**
 * ret_code is parsed as an integer; requestSuccess needs it zero and flag true.
 */
data class WWCodeLoadResultBean(
    var ret_code: String,
    var flag: Boolean,
    var msg: String,
    var imgUrl: String
) {
}
