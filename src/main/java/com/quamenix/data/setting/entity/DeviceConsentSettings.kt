/*
 * Kotlin callers that omit consents get an empty list; null is still allowed.
 */
package com.quamenix.data.setting.entity

data class DeviceConsentSettings(
    val consents: List<Consent>? = emptyList()
)
