/*
 * Fixed page and app-type codes, each carrying its string value.
 */
package com.dorritor.ja.catalogue.screen.common

enum class IQChatData(val value: String) {
    PAGE_L2("l2"),
    PAGE_L3("l3"),
    PAGE_L4("l4"),
    APP_TYPE("app"),
    APP_TYPE_NATIVE("native_app"),
}
