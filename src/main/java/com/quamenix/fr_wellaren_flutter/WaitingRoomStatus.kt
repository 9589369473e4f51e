/*
 * Waiting-room state tracked by the plugin: entered, exited, or none.
 */
package com.quamenix.fr_wellaren_flutter

enum class WaitingRoomStatus {
    Enter,
    Exit,
    None,
}
