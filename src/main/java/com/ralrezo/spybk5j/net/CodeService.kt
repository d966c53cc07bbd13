/*
 * Suspend extensions on NetworkClient wrap WWCodeService calls and await their responses, and
 * showresponse turns a barcode lookup result into labelled entries for display.
 */
package com.ralrezo.spybk5j.net

import retrofit2.await

/**
 * Sends the content and size with the image extension fixed to jpg, then suspends until the call
 * completes; await throws if the call fails or the HTTP status is not successful.
 */
suspend fun NetworkClient.WWCodeLoadRequest(content:String,size:String): WWCodeLoadResponseDataBean {
     return WWCodeService.WWCodeLoadRequest(
         appKey = "YOUR_APP_CODE",
         size = size,
         imgExtName = "jpg",
         content = content
     ).await()
}
suspend fun NetworkClient.WWBarCodeLoadRequest(code:String): WWBarCodeResponseDataBean {
    return WWCodeService.WWBarCodeLoadRequest(
        appKey = "YOUR_APP_CODE",
        content = code,
    ).await()
}

fun showresponse(data: WWBarCodeResultBean): Map<String,Any?>{
    // The map keeps insertion order, so entries appear in the order of the checks below. Null or
    // empty fields get no entry: for example, goodsName set and price null gives one entry.
    val contentMap = mutableMapOf<String,Any?>()
    if(!data.goodsName.isNullOrEmpty()) contentMap["商品名称"] = data.goodsName
    if(!data.spec.isNullOrEmpty()) contentMap["规格"] = data.spec
    if(!data.price.isNullOrEmpty()) contentMap["参考价格"] = data.price
    if(!data.trademark.isNullOrEmpty()) contentMap["商标/品牌名称"] = data.trademark
    if(!data.goodsType.isNullOrEmpty()) contentMap["商品分类"] = data.goodsType
    if(!data.manuName.isNullOrEmpty()) contentMap["厂商"] = data.manuName
    if(!data.manuAddress.isNullOrEmpty()) contentMap["厂商地址"] = data.manuAddress
    if(!data.ycg.isNullOrEmpty()) contentMap["原产地"] = data.ycg
    if(!data.qs.isNullOrEmpty()) contentMap["生产许可证号"] = data.qs
    if(!data.width.isNullOrEmpty()) contentMap["宽"] = data.width
    if(!data.hight.isNullOrEmpty()) contentMap["高"] = data.hight
    if(!data.depth.isNullOrEmpty()) contentMap["深"] = data.depth
    if(!data.gw.isNullOrEmpty()) contentMap["毛重"] = data.gw
    if(!data.nw.isNullOrEmpty()) contentMap["净重"] = data.nw
    if(!data.description.isNullOrEmpty()) contentMap["描述"] = data.description
    return contentMap
}
