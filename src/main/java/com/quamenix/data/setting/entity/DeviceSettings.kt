/*
 * Non-null device settings: delivery segments, a device hash and a consent-migration flag.
 */
package com.quamenix.data.setting.entity

data class DeviceSettings(
    val deliverySegments: List<DeliverySegment>,
    val deviceHash: String,
    val shouldMigrateConsentSettings: Boolean
)
