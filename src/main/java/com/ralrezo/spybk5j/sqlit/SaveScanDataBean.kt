/*
 * Holds the DatabaseScanHelper the scan functions use; initSqlist must run first.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context

object SaveScanDataBean {
    var scanData: DatabaseScanHelper? = null
    fun initSqlist(context: Context) {
        scanData = DatabaseScanHelper(context)
    }
}
