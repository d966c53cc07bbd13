/*
 * Adds, lists and deletes CodeLoadBean rows through the helper in SaveScDataBean.goldData. Each
 * outcome goes to the complete callback, and an SQLException becomes false or an empty list. Only
 * CodeLoadDelete checks for a missing helper; the rest throw NullPointerException if initSqlist
 * has not run.
 */
package com.ralrezo.spybk5j.sqlit

import com.j256.ormlite.dao.Dao
import java.sql.SQLException

fun CodeLoadAddSqlite(
    data: CodeLoadBean,
    complete: (Boolean) -> Unit
) {
    val goldData = SaveScDataBean.goldData!!
    try {
        val nodeDao = goldData.getDao(CodeLoadBean::class.java)
        val i = nodeDao.create(data)
        complete(i > 0)
    } catch (e: SQLException) {
        complete(false)
    }
}

fun GoldSaveDeleteAll(
    complete: (Boolean) -> Unit
) {
    val goldData = SaveScDataBean.goldData!!
    try {
        val deleteBuilder = goldData.getDao(CodeLoadBean::class.java).deleteBuilder()
        // There is no where clause, so every CodeLoadBean row is removed; an already empty table
        // reports false.
        val i = deleteBuilder.delete()
        complete(i > 0)
    } catch (e: SQLException) {
        complete(false)
    }
}

fun CodeLoadDelete(
    id: Int,
    complete: (Boolean) -> Unit
) {
    if (SaveScDataBean.goldData == null) {
        complete(false)
        return
    }
    val goldData = SaveScDataBean.goldData!!
    try {
        val dao = goldData.getDao<Dao<CodeLoadBean, Int>, CodeLoadBean>(CodeLoadBean::class.java)
        val data = dao.queryForId(id)
        // Because of the short-circuit, delete runs only when the row exists, so a missing id
        // reports false.
        complete(data != null && dao.delete(data) > 0)
    } catch (e: SQLException) {
        complete(false)
    }
}

fun CodeLoadLookSqlite(
    complete: (List<CodeLoadBean>) -> Unit
) {
    val goldData = SaveScDataBean.goldData!!
    try {
        val nodeDao = goldData.getDao(CodeLoadBean::class.java).queryBuilder()
        nodeDao.query()
        nodeDao.orderBy("addDate", false)
        val link = nodeDao.query()
        complete(link)
    } catch (e: SQLException) {
        complete(emptyList())
    }
}
