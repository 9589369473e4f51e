/*
 * Maps integer ids to chat display modes paired with a string; fromId returns the matching mode,
 * or SHOW_ICON_AND_MESSAGE for an unknown id such as 5.
 */
package com.quamenix.data.preferences.entity

enum class IqChatSetting(
    val id: Int,
    val value: String
) {

    SHOW_ICON_AND_MESSAGE(0, "showAll"),
    SHOW_ICON_ONLY(1, "hideChatBubble"),
    OFF(2, "hideAll");

    companion object {

        val DEFAULT = SHOW_ICON_AND_MESSAGE

        fun fromId(value: Int): IqChatSetting {
            for (e in values()) {
                if (e.id == value) return e
            }
            return DEFAULT
        }
    }
}
