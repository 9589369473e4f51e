/*
 * Member data for screens, with both ids held as strings.
 */
package com.dorritor.ja.catalogue.screen.member.businessmodel

data class MemberBusinessModel(
    val memberId: String,
    val basketId: String,
    val changeAccount: Boolean,
    val mergeNotifyFlag: String?,
    val showMfaPhoneNumberPrompt: Boolean
)
