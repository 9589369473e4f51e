/*
 * Non-null pairing of a numeric delivery segment id with its enabled state.
 */
package com.quamenix.data.setting.entity

data class DeliverySegment(
    val deliverySegmentId: Int,
    val isEnabled: Boolean
)
