/*
 * Inserts, lists newest first and deletes CodeScanBean rows through SaveScanDataBean.scanData,
 * sending each result to the complete callback. An SQLException becomes null, an empty list or
 * false.
 */
package com.ralrezo.spybk5j.sqlit

import com.j256.ormlite.dao.Dao
import java.sql.SQLException

fun CodeScanAddSqlite(
    data: CodeScanBean,
    complete: (Int?) -> Unit
) {
    val goldData = SaveScanDataBean.scanData!!
    try {
        val nodeDao = goldData.getDao(CodeScanBean::class.java)
        val i = nodeDao.create(data)
        // data.id is read after create, so the caller gets whatever id the insert left on the
        // bean; a failed insert yields null.
        if (i > 0) {
            complete(data.id)
        } else {
            complete(null)
        }

    } catch (e: SQLException) {
        complete(null)
    }
}


fun CodeScanLookSqlite(
    complete: (List<CodeScanBean>) -> Unit
) {
    val goldData = SaveScanDataBean.scanData!!
    try {
        val nodeDao = goldData.getDao(CodeScanBean::class.java).queryBuilder()
        nodeDao.query()
        nodeDao.orderBy("addDate", false)
        val link = nodeDao.query()
        complete(link)
    } catch (e: SQLException) {
        complete(emptyList())
    }
}

fun CodeScanDelete(
    id: Int,
    complete: (Boolean) -> Unit
) {
    if (SaveScanDataBean.scanData == null) {
        complete(false)
        return
    }
    val goldData = SaveScanDataBean.scanData!!
    try {
        val dao = goldData.getDao<Dao<CodeScanBean, Int>, CodeScanBean>(CodeScanBean::class.java)
        val data = dao.queryForId(id)
        // Delete runs only if queryForId found the row; an unknown id reports false.
        complete(data != null && dao.delete(data) > 0)
    } catch (e: SQLException) {
        complete(false)
    }
}
