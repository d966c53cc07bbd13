package com.ralrezo.spybk5j.net

/**
 *  描述: IP信息成功返回
 */
data class WWIPResultBean(
    var ret_code: String,
    var region: String,
    var city: String,
    var country: String,
    var ip: String
)
