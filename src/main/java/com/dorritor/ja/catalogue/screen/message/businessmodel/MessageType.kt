/*
 * Message categories, onto which MessageMapper maps the data layer's types of the same names.
 */
package com.dorritor.ja.catalogue.screen.message.businessmodel

enum class MessageType {
    DELIVERY,
    MEMBERSHIP,
    PURCHASE,
    EVENT,
    RECOMMEND;
}
