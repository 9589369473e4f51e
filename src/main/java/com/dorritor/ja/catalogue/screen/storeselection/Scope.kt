/*
 * Seven constant scopes, with no fields or behaviour of their own.
 */
package com.dorritor.ja.catalogue.screen.storeselection

enum class Scope {
    L2,
    L2_5,
    L3,
    SEARCH_RESULTS,
    L4,
    MEMBER_SHIP,
    STORE_SELECTION
}
