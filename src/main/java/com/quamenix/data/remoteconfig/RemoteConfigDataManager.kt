/*
 * Exposes remote config of type T as an update stream and a nullable current value.
 */
package com.quamenix.data.remoteconfig

import io.reactivex.rxjava3.core.Observable

interface RemoteConfigDataManager<T : Any> {

    fun remoteConfigUpdateStream(): Observable<T>

    fun getRemoteConfigData(): T?
}
