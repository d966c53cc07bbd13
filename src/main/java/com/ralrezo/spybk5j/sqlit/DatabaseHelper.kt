/*
 * Opens dsbdb.db through ORMLite and owns load_table for CodeLoadBean, creating it with the
 * database and rebuilding it empty on upgrade.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

import java.sql.SQLException

class DatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION,

    ) {


    companion object {

        private const val DATABASE_NAME = "dsbdb.db"
        /**
         * Raising this number makes the next open drop and recreate load_table.
         */
        private const val DATABASE_VERSION = 1
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            TableUtils.createTable(connectionSource, CodeLoadBean::class.java)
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
            // Passing true ignores drop errors; every saved load record is discarded.
            TableUtils.dropTable<CodeLoadBean, Any>(connectionSource, CodeLoadBean::class.java, true)
            onCreate(sqLiteDatabase, connectionSource)
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }


}
