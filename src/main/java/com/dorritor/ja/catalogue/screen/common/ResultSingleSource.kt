/*
 * A Single source that, when subscribed, answers a callback rather than the observer. Mode 0 calls
 * a (String?) -> Unit with null, and any other mode sends an empty string to a Flutter
 * MethodChannel.Result.
 */
package com.dorritor.ja.catalogue.screen.common

import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

class ResultSingleSource(private val callback: Any, private val mode: Int) : SingleSource<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(observer: SingleObserver<in Any>) {
        // The casts are unchecked, so a callback of the wrong type for its mode throws
        // ClassCastException.
        when (mode) {
            0 -> (callback as (String?) -> Unit).invoke(null)
            else -> (callback as MethodChannel.Result).success("")
        }
    }
}
