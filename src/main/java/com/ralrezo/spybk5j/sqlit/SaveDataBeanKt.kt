package com.ralrezo.spybk5j.sqlit

import java.sql.SQLException

/**
 * Stamps the entry with saveType and the current time, which MusicCollectLookListSqlite sorts by.
 * Throws if collectData was never initialised.
 */
fun MusicCollectSaveAddSqlite(
    data: MusicDataBean,
    saveType: Int = 0,
    complete: (Boolean) -> Unit
) {
    data.savetype = saveType
    data.addDate = System.currentTimeMillis()
    val collectData = SaveDataBean.collectData!!

    try {
        val nodeDao = collectData.getDao(MusicDataBean::class.java)
        val i = nodeDao.create(data)
        complete(i > 0)
    } catch (e: SQLException) {
        complete(false)
    }
}

/**
 * Reports -1 when the lookup fails; any other value is passed through from isDataExists.
 */
fun MusicCollectOrNotSqlite(
    musicDate: MusicDataBean,
    saveType: Int = 0,
    complete: (Int) -> Unit
) {

    val collectData = SaveDataBean.collectData!!

    try {
        val nodeDao = collectData.isDataExists(musicDate.url, saveType)
        complete(nodeDao)
    } catch (e: SQLException) {
        complete(-1)
    }
}


fun MusicCollectLookListSqlite(
    saveType: Int = 0,
    complete: (List<MusicDataBean>) -> Unit
) {
    val collectData = SaveDataBean.collectData!!

    try {
        val nodeDao = collectData.getDao(MusicDataBean::class.java).queryBuilder()
        val where = nodeDao.where()
        where.eq("savetype", saveType)
        // Descending order, so the most recently added entry comes first.
        nodeDao.orderBy("addDate", false)
        val link = nodeDao.query()
        complete(link)
    } catch (e: SQLException) {
        complete(emptyList())
    }
}

fun MusicCollectDeleteAll(
    saveType: Int = 0,
    complete: (Boolean) -> Unit
) {
    val collectData = SaveDataBean.collectData!!

    try {
        val nodeDao = collectData.getDao(MusicDataBean::class.java).deleteBuilder()
        nodeDao.where().eq("savetype", saveType)
        val i = nodeDao.delete()
        // False also when no rows matched, not only on error.
        complete(i > 0)
    } catch (e: SQLException) {
        complete(false)
    }
}

fun MusicCollectDelete(
    id: Int,
    saveType: Int = 0,
    complete: (Boolean) -> Unit
) {
    // Unlike the other helpers here, a missing database yields false instead of throwing.
    if (SaveDataBean.collectData == null) {
        complete(false)
        return
    }
    val collectData = SaveDataBean.collectData!!
    try {
        val i = collectData.deleteItemById(id)
        complete(i)

    } catch (e: SQLException) {
        complete(false)
    }
}
