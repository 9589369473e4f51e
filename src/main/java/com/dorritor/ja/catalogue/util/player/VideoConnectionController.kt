/*
 * Shares one mutable video setting and network status that ConnectionControlDataSource reads on
 * every open.
 */
package com.dorritor.ja.catalogue.util.player

import com.quamenix.data.preferences.entity.VideoSetting

class VideoConnectionController {
    companion object {
        val instance = VideoConnectionController()
    }

    var setting: VideoSetting = VideoSetting.DEFAULT

    /**
     * Starts with both networks marked unavailable until someone assigns a new status.
     */
    var networkStatus: NetworkStatus = NetworkStatus(false, false)
}
