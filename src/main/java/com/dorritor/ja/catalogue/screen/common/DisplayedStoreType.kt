/*
 * Lists the store display cases, with UNKNOWN for neither of the other two.
 */
package com.dorritor.ja.catalogue.screen.common

enum class DisplayedStoreType {
    RECOMMEND, NEAREST, UNKNOWN
}
