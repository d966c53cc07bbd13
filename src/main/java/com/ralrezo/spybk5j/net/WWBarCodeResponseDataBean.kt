/*
 * Barcode reply whose requestSuccess is derived from the response codes each time it is read.
 */
package com.ralrezo.spybk5j.net

data class WWBarCodeResponseDataBean(var showapi_res_code:String,var showapi_res_body: WWBarCodeResultBean?){
    var requestSuccess:Boolean = false
        get() {
            // toInt throws on a non-numeric code; success requires both codes to be 0 and flag to
            // be true.
            if(showapi_res_code.toInt() == 0){
                if(showapi_res_body?.ret_code?.toInt()==0 && showapi_res_body!!.flag == true){
                    return true
                }
            }
            return false
        }
        set(value){
            field = value
        }
}
