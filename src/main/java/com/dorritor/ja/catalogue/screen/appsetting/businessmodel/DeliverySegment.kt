/*
 * Pairs a delivery segment id with a flag saying whether that segment is enabled.
 */
package com.dorritor.ja.catalogue.screen.appsetting.businessmodel

data class DeliverySegment(
    val deliverySegmentId: Int,
    val isEnabled: Boolean
)
