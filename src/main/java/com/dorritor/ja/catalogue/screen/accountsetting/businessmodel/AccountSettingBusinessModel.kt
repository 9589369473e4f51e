/*
 * Holds the account setting data; only payStatus and uid may be null.
 */
package com.dorritor.ja.catalogue.screen.accountsetting.businessmodel

data class AccountSettingBusinessModel(
    val ecMemberId: String,
    val email: String,
    val hasLinkage: Boolean,
    val sub: String,
    val deviceId: String,
    val payStatus: String?,
    val uid: String?
)
