/*
 * Holds the update manager and update info, both typed here as plain strings.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class FlexibleUpdateModel(
    val appUpdateManager: String,
    val appUpdateInfo: String
)
