package com.mivizo.base.middleservice

import java.util.concurrent.ConcurrentHashMap

/**
 * 多页面监听服务类
 */
object YRMultiplesListen {
    /**
     *  key => ConcurrentHashMap<LifeCycle, ResponseCallback>
     */
    internal val listenerMap = ConcurrentHashMap<String, ConcurrentHashMap<Any, ResponseCallback>>()
    /**
     * Class simple name, used as the log tag.
     */
    internal val TAG = YRMultiplesListen::class.java.simpleName

    /**
     * 移除监听
     * @param key 监听的消息标志
     * @param lifeCycle LifecycleOwner 或者 Any的其他类实现,只要是引用Hash唯一就行
     * @return false 标识无监听数据
     */
    internal fun removeListener(key: String, lifeCycle: Any): Boolean {
        // Returns false only when key is absent. It returns true even if lifeCycle had no entry,
        // and an emptied inner map stays under key.
        val valueMap = listenerMap[key]
        if (valueMap == null) {
            return false
        }
        valueMap.remove(lifeCycle)
        listenerMap[key] = valueMap
        return true
    }

}
