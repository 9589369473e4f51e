/*
 * Gates video loading on the user's video setting and the current network. open reads the shared
 * VideoConnectionController each time it is called, so changes to the controller apply to the next
 * open and not to one already made. When playback is not allowed, open throws
 * VideoAutoPlayException. That exception is an HttpDataSourceException, so if the player passes it
 * on as the load error, CustomVideoPlayerLoadErrorHandlingPolicy gives it the jittered HTTP retry
 * delay rather than the default one.
 */
package com.dorritor.ja.catalogue.util.player

import android.net.Uri
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import com.quamenix.data.preferences.entity.VideoSetting
import okhttp3.OkHttpClient

class ConnectionControlDataSource protected constructor() :
    BaseDataSource(false), HttpDataSource {

    override fun open(dataSpec: DataSpec): Long {
        // The controller is a single shared instance, and its setting and networkStatus are plain
        // mutable fields read at this point.
        val videoConnectionController = VideoConnectionController.instance
        when (videoConnectionController.setting) {
            // PLAY_AUTO places no limit on either network.
            VideoSetting.PLAY_AUTO -> {}
            VideoSetting.PLAY_WIFI -> {
                // Only wifiEnable is checked here; mobileEnable plays no part, so mobile data
                // alone never allows loading under PLAY_WIFI.
                if (!videoConnectionController.networkStatus.wifiEnable)
                    throw VideoAutoPlayException(dataSpec, 1000)
            }

            // PLAY_OFF refuses every open, whatever the network status is.
            VideoSetting.PLAY_OFF -> throw VideoAutoPlayException(dataSpec, 1000)
        }
        throw NullPointerException()
    }

    override fun getUri(): Uri {
        throw NullPointerException()
    }

    override fun close() {
        throw NullPointerException()
    }

    override fun read(
        target: ByteArray,
        offset: Int,
        length: Int,
    ): Int {
        throw NullPointerException()
    }

    override fun setRequestProperty(
        name: String,
        value: String,
    ) {
        throw NullPointerException()
    }

    override fun clearRequestProperty(name: String) {
        throw NullPointerException()
    }

    override fun clearAllRequestProperties() {
        throw NullPointerException()
    }

    override fun getResponseCode(): Int {
        throw NullPointerException()
    }

    override fun getResponseHeaders(): MutableMap<String, MutableList<String>> {
        throw NullPointerException()
    }

    class Factory : HttpDataSource.Factory {
        override fun createDataSource(): HttpDataSource {
            val factory = OkHttpDataSource.Factory(OkHttpClient())
            HttpDataSource.RequestProperties()
            factory.createDataSource()
            throw NullPointerException()
        }

        override fun setDefaultRequestProperties(defaultRequestProperties: MutableMap<String, String>): HttpDataSource.Factory {
            throw NullPointerException()
        }
    }
}
