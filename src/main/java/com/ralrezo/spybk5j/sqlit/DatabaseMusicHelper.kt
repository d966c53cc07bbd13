/*
 * Stores MusicDataBean rows in the tran_table table of a local SQLite database, with ORMLite
 * building the schema. onCreate creates the table. onUpgrade drops it and calls onCreate again, so
 * a version change discards every stored row. isDataExists and deleteItemById skip ORMLite and run
 * raw SQL on the helper's own readable and writable database. Their column names must therefore
 * match the annotations on MusicDataBean.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException

class DatabaseMusicHelper(context: Context?) :
    OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Returns the id of the first row whose url and savetype both match, or -1 when no row matches
     * or the id column is missing; saveType is bound as text, so 2 becomes "2".
     */
    fun isDataExists(url: String, saveType: Int): Int {
        var id = -1
        val db = readableDatabase
        val query = "SELECT * FROM tran_table WHERE url = ? and savetype = ?"
        val cursor = db.rawQuery(
            query,
            arrayOf<String>(url, saveType.toString())
        ) // 传入查询参数
        if (cursor != null && cursor.moveToFirst()) {
            // 如果有数据，即存在
            try {
                id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            } catch (e: IllegalArgumentException) {
                id = -1
            }
        }
        cursor.close()
        return id
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            TableUtils.createTable(connectionSource, MusicDataBean::class.java)
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    override fun onUpgrade(
        sqLiteDatabase: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        try {
            // The true flag ignores errors, so the drop also succeeds when the table is absent;
            // onCreate then builds an empty table.
            TableUtils.dropTable<MusicDataBean, Any>(connectionSource, MusicDataBean::class.java, true)
            onCreate(sqLiteDatabase, connectionSource)
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when at least one row with this id was removed, and false when no row had that
     * id.
     */
    fun deleteItemById(id: Int): Boolean {
        var isSuccess = false
        val db = writableDatabase
        // 删除数据
        val whereClause = "id = ?"
        val whereArgs = arrayOf(id.toString())

        val rowsAffected = db.delete(
            "tran_table",
            whereClause,
            whereArgs
        )
        if (rowsAffected > 0) {
            // 删除成功
            isSuccess = true
        } else {
            // 删除失败
            isSuccess = false
        }

        return isSuccess
    }

    companion object {
        private const val DATABASE_NAME = "ticketbdb.db"
        /**
         * Raising this number runs onUpgrade on the next open, which wipes and rebuilds
         * tran_table.
         */
        private const val DATABASE_VERSION = 1
    }
}
