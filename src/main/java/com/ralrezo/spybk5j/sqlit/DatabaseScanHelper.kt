/*
 * Opens a separate SQLite database that holds only the CodeScanBean table, which ORMLite creates
 * the first time the database is opened. On a version change, onUpgrade drops that table and
 * recreates it empty, so stored rows do not carry over.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import java.sql.SQLException

class DatabaseScanHelper(context: Context?) :
    OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {


    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            TableUtils.createTable(connectionSource, CodeScanBean::class.java)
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
            // The true flag ignores a missing table, so a rebuild still happens when creation had
            // failed earlier.
            TableUtils.dropTable<CodeScanBean, Any>(connectionSource, CodeScanBean::class.java, true)
            onCreate(sqLiteDatabase, connectionSource)
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val DATABASE_NAME = "scanbdb.db"
        private const val DATABASE_VERSION = 1
    }
}
