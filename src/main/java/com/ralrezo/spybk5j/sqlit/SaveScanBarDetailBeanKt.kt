/*
 * Inserts, fetches by id and updates CodeScabDetailBean rows via the helper in
 * SaveDetailDataBean.detailData. Results go to the complete callback, and an SQLException becomes
 * false or null.
 */
package com.ralrezo.spybk5j.sqlit

import com.j256.ormlite.dao.Dao
import java.sql.SQLException

fun CodeScanDetailLoadAddSqlite(
    data: CodeScabDetailBean,
    complete: (Boolean) -> Unit
) {
    val goldData = SaveDetailDataBean.detailData!!
    try {
        val nodeDao = goldData.getDao(CodeScabDetailBean::class.java)
        val i = nodeDao.create(data)
        complete(i > 0)
    } catch (e: SQLException) {
        complete(false)
    }
}

fun CodeBarScanDetailLookSqliteID(
    id: String,
    complete: (CodeScabDetailBean?) -> Unit
) {
    val goldData = SaveDetailDataBean.detailData!!

    try {
        // The DAO is typed with a String key, so the lookup uses id exactly as given.
        val nodeDao = goldData.getDao<Dao<CodeScabDetailBean, String>, CodeScabDetailBean>(CodeScabDetailBean::class.java)

        val link = nodeDao.queryForId(id)
        complete(link)
    } catch (e: SQLException) {
        complete(null)
    }
}

fun updateBarDetailCodeScanData(
    data: CodeScabDetailBean, complete: (Boolean) -> Unit
) {
    val goldData = SaveDetailDataBean.detailData!!

    try {
        val nodeDao = goldData.getDao(CodeScabDetailBean::class.java)
        // update matches the row by the bean's id field; if zero rows change, the result is false.
        val i = nodeDao.update(data)
        complete(i > 0)
    } catch (e: SQLException) {
        complete(false)
    }
}
