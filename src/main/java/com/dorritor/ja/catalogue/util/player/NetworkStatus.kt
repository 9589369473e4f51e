/*
 * Holds two independent flags for Wi-Fi and mobile availability; under PLAY_WIFI the data source
 * reads wifiEnable only.
 */
package com.dorritor.ja.catalogue.util.player

data class NetworkStatus(
    val wifiEnable: Boolean,
    val mobileEnable: Boolean,
)
