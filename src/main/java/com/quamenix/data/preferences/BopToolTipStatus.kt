/*
 * Lists four states, read and written through CommonPreferences' getBopToolTipStatus and
 * putBopToolTipStatus.
 */
package com.quamenix.data.preferences

enum class BopToolTipStatus {
    UNUSED,

    FIRST,

    MORE,

    CLOSED;

    companion object
}
