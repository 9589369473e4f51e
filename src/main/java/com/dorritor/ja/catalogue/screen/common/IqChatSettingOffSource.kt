/*
 * An RxJava source that, when subscribed, replies to a Flutter method-channel call with the OFF
 * chat setting's id as a string.
 */
package com.dorritor.ja.catalogue.screen.common

import com.quamenix.data.preferences.entity.IqChatSetting
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

class IqChatSettingOffSource(
    private val flutterResult: MethodChannel.Result
) : ObservableSource<Any> {
    override fun subscribe(observer: Observer<in Any>) {
        flutterResult.success(IqChatSetting.OFF.id.toString())
    }
}
