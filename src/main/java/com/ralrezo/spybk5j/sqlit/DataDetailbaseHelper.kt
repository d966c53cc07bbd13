/*
 * Opens dsdbdb.db through ORMLite and owns the newLoad table for CodeScabDetailBean, creating it
 * with the database and rebuilding it empty on upgrade.
 */
package com.ralrezo.spybk5j.sqlit

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

import java.sql.SQLException

class DataDetailbaseHelper(context: Context) : OrmLiteSqliteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION,

    ) {


    companion object {

        private const val DATABASE_NAME = "dsdbdb.db"
        /**
         * Raising this number makes the next open run onUpgrade.
         */
        private const val DATABASE_VERSION = 1
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            TableUtils.createTable(connectionSource, CodeScabDetailBean::class.java)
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
            // Passing true ignores errors such as a missing table; all stored rows are lost before
            // the table is recreated.
            TableUtils.dropTable<CodeScabDetailBean, Any>(connectionSource, CodeScabDetailBean::class.java, true)
            onCreate(sqLiteDatabase, connectionSource)
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }


}
