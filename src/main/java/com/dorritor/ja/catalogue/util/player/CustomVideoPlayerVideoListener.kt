/*
 * Logs the first rendered frame and every video size change through Timber, and is open so that
 * subclasses can extend it.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import timber.log.Timber

open class CustomVideoPlayerVideoListener : Player.Listener {
    override fun onRenderedFirstFrame() {
        Timber.d("Rendered first frame")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // pixelWidthHeightRatio is the width-to-height ratio of a single pixel, logged with the
        // frame dimensions.
        Timber.d("width: ${videoSize.width}, height: ${videoSize.height}, pixelWidthHeightRatio: ${videoSize.pixelWidthHeightRatio}")
    }
}
