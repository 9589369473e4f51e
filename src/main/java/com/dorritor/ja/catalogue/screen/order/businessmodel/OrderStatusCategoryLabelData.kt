/*
 * Wraps a single name string for an order status category label.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

data class OrderStatusCategoryLabelData(val name: String)
