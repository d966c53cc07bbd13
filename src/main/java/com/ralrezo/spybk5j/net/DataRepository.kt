/*
 * Holds one process-wide DataRepository, created lazily from the NetworkClient passed on the first
 * getInstance call.
 */
package com.ralrezo.spybk5j.net

class DataRepository private constructor(private val network: NetworkClient) {


    //单例模式 只保留一份Data数据仓库的实例
    companion object {
        private var instance: DataRepository? = null //用于保存实例对象
        fun getInstance(network: NetworkClient): DataRepository {
            //判断实例对象是否为空
            if (instance == null) {
                //使用同步代码块机制 保证线程安全
                synchronized(DataRepository::class.java) {
                    if (instance == null) {
                        // Only the first caller's network is kept; later calls return this
                        // instance and ignore their argument.
                        instance = DataRepository(network)
                    }
                }
            } // 双层if判断 提高执行效率
            return instance!!
        }
    }



}
