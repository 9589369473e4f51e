/*
 * Holds a playback window index, position and ended flag, defaulting to window 0, position 0 and
 * not ended.
 */
package com.dorritor.ja.catalogue.util.player

data class VideoPlayerData(
    val playbackWindowIndex: Int = 0,
    val playbackPosition: Long = 0,
    val isEnded: Boolean = false,
)
