/*
 * Maps one load_table row for ORMLite, stamping each new entry with its creation time as both
 * epoch milliseconds and a day string.
 */
package com.ralrezo.spybk5j.sqlit

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * ORMLite uses the empty constructor to build rows read back from the table.
 */
@DatabaseTable(tableName = "load_table")
class CodeLoadBean() {

    /**
     * Stays 0 until the row is inserted and the database assigns the id.
     */
    @DatabaseField(generatedId = true)//表的id ,主键和自增长
    var id: Int = 0

    @DatabaseField(columnName = "type")
    var type: Int = 1

    @DatabaseField(columnName = "content")
    var content: String = ""  //具体内容

    @DatabaseField(columnName = "img")
    var img: String = ""

    @DatabaseField(columnName = "addDateStr")
    var addDateStr: String = ""//本条数据的添加时间

    @DatabaseField(columnName = "addDate")
    var addDate: Long = 0//时间戳----记录添加时间

    constructor(content: String, type: Int, img: String) : this() {
        this.content = content
        this.type = type
        this.img = img
        addDate = System.currentTimeMillis()
        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")//时间格式化
        // Uses the device zone, so 86,400,000 ms gives 1970-01-02 under UTC but may give another
        // day elsewhere.
        val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(addDate), ZoneId.systemDefault())
        addDateStr = date.format(dateFormat)
    }
}
