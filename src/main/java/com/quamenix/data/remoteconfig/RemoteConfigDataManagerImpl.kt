package com.quamenix.data.remoteconfig

import io.reactivex.rxjava3.core.Observable

/**
 * Placeholder manager that never has config data, whatever T is.
 */
class RemoteConfigDataManagerImpl<T : Any> : RemoteConfigDataManager<T> {

    // No stream is provided: null is handed back despite the non-null declared type.
    override fun remoteConfigUpdateStream(): Observable<T> = noValue()

    /**
     * Always null, so callers must handle having no remote config.
     */
    override fun getRemoteConfigData(): T? = null

    // Unchecked cast to a type parameter, so null passes through without a runtime check.
    @Suppress("UNCHECKED_CAST")
    private fun <R> noValue(): R = null as R
}
