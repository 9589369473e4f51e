/*
 * Consent toggle keyed by id; either field may be null.
 */
package com.quamenix.data.setting.entity

data class Consent(
    val consentId: String?,
    val isEnabled: Boolean?
)
