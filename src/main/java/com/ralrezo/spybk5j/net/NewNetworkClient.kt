/*
 * Holds the music service and turns its raw string replies into a MusicResponseDataBean, reported
 * through a callback together with an outcome code. One shared instance comes from getInstance.
 */
package com.ralrezo.spybk5j.net

import com.google.gson.Gson

open class NewNetworkClient {

    val musicServer = MusicServiceCardCreator.create(MusicService::class.java)


    /**
     * Outcome codes: 1 with a parsed model, 0 when the reply starts with the fixed prefix checked
     * below, -1 when it is empty; for example "" gives (-1, null).
     */
    fun checkResponse(
        string: String,
        completion: (
            outCome: Int,
            model: MusicResponseDataBean?
        ) -> Unit

    ) {
        if (string.isNullOrEmpty().not()) {
            if (string.startsWith("搜索不到").not()) {
                // Gson throws on malformed JSON, in which case completion is never called and the
                // exception reaches the caller.
                val responModel = Gson().fromJson<MusicResponseDataBean>(
                    string,
                    MusicResponseDataBean::class.java
                )
                completion(1, responModel)
                return
            } else {
                completion(0, null)
                return
            }

        } else {
            completion(-1, null)
            return
        }

    }

    companion object {
        private var network: NewNetworkClient? = null

        fun getInstance(): NewNetworkClient {
            if (network == null) {
                synchronized(
                    NewNetworkClient::class.java
                ) {
                    if (network == null) {
                        network =
                            NewNetworkClient()
                    }
                }
            }
            return network!!
        }
    }
}
