/*
 * Logs player state changes, errors and playing changes through Timber at debug level. The class
 * is open, so subclasses can override these methods, but they lose the logging unless they call
 * super.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import timber.log.Timber

open class CustomVideoPlayerEventListener : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Any state value outside the four known constants is logged as UNKNOWN instead of
        // failing.
        val state = when (playbackState) {
            Player.STATE_IDLE -> "STATE_IDLE"
            Player.STATE_BUFFERING -> "STATE_BUFFERING"
            Player.STATE_READY -> "STATE_READY"
            Player.STATE_ENDED -> "STATE_ENDED"
            else -> "UNKNOWN"
        }
        Timber.d("state is $state")
    }
    override fun onPlayerError(error: PlaybackException) {
        // A null error message is logged as an empty string.
        Timber.d("Error: ${error.message.orEmpty()}")
    }


    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val state = if (isPlaying) "STATE_PLAYING" else "STATE_NOT_PLAYING"
        Timber.d("isPlayingChanged: $state")
    }
}
