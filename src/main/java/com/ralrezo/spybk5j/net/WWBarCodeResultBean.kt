/*
 * Holds one barcode lookup result as a mutable data class: a ret_code string and a flag, then
 * product details such as name, maker, price and size.
 */
package com.ralrezo.spybk5j.net

data class WWBarCodeResultBean(
    var ret_code: String,
    var flag: Boolean,
    var img: String,
    var goodsName: String,
    var manuName: String,
    var spec: String,
    var price: String,
    var trademark: String,
    var goodsType: String,
    var ycg: String,
    var manuAddress: String,
    var gpc: String,
    var gpcType: String,
    var qs: String,
    var width: String,
    var hight: String,
    var depth: String,
    var gw: String,
    var nw: String,
    var description: String
) {
}
