/*
 * Holds the DataDetailbaseHelper the detail functions use; initSqlist must run first.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context

object SaveDetailDataBean {
    var detailData: DataDetailbaseHelper? = null
    fun initSqlist(context: Context) {
        detailData = DataDetailbaseHelper(context)
    }
}
