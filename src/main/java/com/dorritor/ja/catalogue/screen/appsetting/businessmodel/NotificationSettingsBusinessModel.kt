/*
 * Wraps the delivery segments for notification settings, each carrying its own enabled flag.
 */
package com.dorritor.ja.catalogue.screen.appsetting.businessmodel

data class NotificationSettingsBusinessModel(val deliverySegment: List<DeliverySegment>)
