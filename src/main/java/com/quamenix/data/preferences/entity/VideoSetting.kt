/*
 * Maps integer ids to playback modes; fromId returns the match, or PLAY_WIFI for an unknown id
 * such as -1.
 */
package com.quamenix.data.preferences.entity

enum class VideoSetting(val id: Int) {

    PLAY_AUTO(0),
    PLAY_WIFI(1),
    PLAY_OFF(2);

    companion object {

        val DEFAULT = PLAY_WIFI

        fun fromId(value: Int): VideoSetting {
            for (e in values()) {
                if (e.id == value) return e
            }
            return DEFAULT
        }
    }
}
