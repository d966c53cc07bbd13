/*
 * Declares two Retrofit form-encoded POST calls, each sending an appKey field: one requests a
 * generated QR code image, the other looks up a product by barcode.
 */
package com.ralrezo.spybk5j.net

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WWCodeService {
    //二维码生成
    @FormUrlEncoded
    @POST("887-1")
    fun WWCodeLoadRequest(@Field("appKey") appKey: String, @Field("size") size: String,
                          @Field("imgExtName") imgExtName: String, @Field("content") content: String): Call<WWCodeLoadResponseDataBean>

    //条形码查询
    @FormUrlEncoded
    @POST("66-22")
    fun WWBarCodeLoadRequest(@Field("appKey") appKey: String, @Field("code") content: String): Call<WWBarCodeResponseDataBean>
}
