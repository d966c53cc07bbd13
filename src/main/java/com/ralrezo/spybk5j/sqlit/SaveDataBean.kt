/*
 * Holds one shared DatabaseMusicHelper for saved favourites; it stays null until initSqlist runs,
 * so that call must come first.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context

object SaveDataBean {    //    收藏
    var collectData: DatabaseMusicHelper? = null

    fun initSqlist(context: Context) {
        collectData = DatabaseMusicHelper(context )
    }


}
