/*
 * Maps a newLoad row keyed by a caller-given string id, with its content and image.
 */
package com.ralrezo.spybk5j.sqlit

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "newLoad")
class CodeScabDetailBean() {

    /**
     * Not generated, so callers must choose a unique id.
     */
    @DatabaseField(id = true)//表的id ,主键
    var id: String = ""

    @DatabaseField(columnName = "content")
    var content: String = ""  //具体内容

    @DatabaseField(columnName = "img")
    var img: String = ""

    constructor(id: String) : this() {
        this.id = id
    }
}
