/*
 * Holds the DatabaseMusicHelper the code-load functions use; initSqlist must run first.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context

object SaveScDataBean {
    var goldData: DatabaseMusicHelper? = null
    fun initSqlist(context: Context) {
        goldData = DatabaseMusicHelper(context)
    }
}
