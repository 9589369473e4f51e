/*
 * A HomeData variant with emergency text plus background and text colours held as Int values.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class EmergencyData(
    val emergencyText: String,
    val emergencyBackGroundColor: Int,
    val emergencyTextColor: Int,
) : HomeData()
