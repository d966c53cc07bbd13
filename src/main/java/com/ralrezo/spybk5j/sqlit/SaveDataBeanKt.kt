/*
 * Stores, looks up and deletes MusicDataBean rows through the shared helper in
 * SaveDataBean.collectData, using ORMLite DAOs and query builders. The savetype column splits rows
 * into separate lists, so the same saveType value must be passed when adding, listing and
 * clearing. Each function hands its result to the complete callback on the calling thread and
 * turns an SQLException into false, -1 or an empty list. Every function except MusicCollectDelete
 * dereferences collectData with !!, so the helper must be set first.
 */
package com.ralrezo.spybk5j.sqlit

import java.sql.SQLException

fun MusicCollectSaveAddSqlite(
    data: MusicDataBean,
    saveType: Int = 0,
    complete: (Boolean) -> Unit
) {
    // Both fields are written onto the caller's bean before the insert; addDate is what the list
    // query sorts on.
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

fun MusicCollectOrNotSqlite(
    music: MusicDataBean,
    saveType: Int = 0,
    complete: (Int) -> Unit
) {

    val collectData = SaveDataBean.collectData!!

    try {
        val recordId = collectData.isDataExists(music.url, saveType)
        complete(recordId)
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
        val queryBuilder = collectData.getDao(MusicDataBean::class.java).queryBuilder()
        val where = queryBuilder.where()
        where.eq("savetype", saveType)
        // Passing false sorts descending, so the newest addDate comes first.
        queryBuilder.orderBy("addDate", false)
        val rows = queryBuilder.query()
        complete(rows)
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
        val deleteBuilder = collectData.getDao(MusicDataBean::class.java).deleteBuilder()
        deleteBuilder.where().eq("savetype", saveType)
        val i = deleteBuilder.delete()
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
    if (SaveDataBean.collectData == null) {
        complete(false)
        return
    }
    val collectData = SaveDataBean.collectData!!
    try {
        val deleted = collectData.deleteItemById(id)
        complete(deleted)

    } catch (e: SQLException) {
        complete(false)
    }
}
