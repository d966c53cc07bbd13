/*
 * Holds a music search reply plus two values that are derived from it on every read.
 */
package com.ralrezo.spybk5j.net

import com.ralrezo.spybk5j.sqlit.MusicDataBean

data class MusicResponseDataBean(var code:String,
                                  var msg:String,
                                  var data:List<MusicDataBean>?){
    /**
     * Keeps only items whose url exceeds 10 characters; for example, urls of lengths 5 and 30 keep
     * one item.
     */
    var realList: List<MusicDataBean>? = null
        get() = data?.let {items->
            val realList = arrayListOf<MusicDataBean>()
            items.forEach {item->
                if(item.url.length>10)
                    realList.add(item)
            }
            realList
        }
    /**
     * 0 unless code is 200 and data is non-empty; then 1 if realList is empty, else 2.
     */
    var requestSuccess: Int = 0
        get() = if(code.toInt() == 200 && !data.isNullOrEmpty()) (if (realList.isNullOrEmpty()) 1 else 2) else 0
}
