/*
 * Delivery id types, each carrying a string code; MessageMapper matches them by name, not by that
 * code.
 */
package com.dorritor.ja.catalogue.screen.message.businessmodel

enum class MessageDeliveryIdType(val deliveryIdType: String) {
    TIMER("1"),
    IMMEDIATE("2"),
    ORDER_STATUS("4");
}
