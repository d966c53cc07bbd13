/*
 * Maps one tran_table row for ORMLite, and the database assigns id on insert. open and hot have no
 * DatabaseField, so they are never stored, and rows read back keep their default of false.
 */
package com.ralrezo.spybk5j.sqlit

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "tran_table")
data class MusicDataBean(
    @DatabaseField(columnName = "id", generatedId = true)
    var id: Int = 0,
    @DatabaseField(columnName = "singer")
    var singer: String = "",
    @DatabaseField(columnName = "savetype")
    var savetype: Int = 0,
    @DatabaseField(columnName = "title")
    var title: String = "",
    @DatabaseField(columnName = "img")
    var img: String = "",
    @DatabaseField(columnName = "url")
    var url: String = "",
    var open: Boolean = false,
    @DatabaseField(columnName = "time")
    var time: Long = 0,
    var hot: Boolean = false,
    @DatabaseField(columnName = "addDate")
    var addDate: Long = 0
)
