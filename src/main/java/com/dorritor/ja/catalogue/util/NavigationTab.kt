/*
 * Lists navigation tabs, each with an index, a tag and a tab name. ROOT repeats HOME's three
 * values, so no field tells the two apart.
 */
package com.dorritor.ja.catalogue.util

enum class NavigationTab(val index: Int, val tag: String, val flutterTabName: String) {
    HOME(0, "navigation_home_tab", "home"),
    WISHLIST(1, "navigation_wishlist_tab", "wishlist"),
    NOTIFICATION(2, "navigation_notification_tab", "message"),
    MEMBERSHIP(3, "navigation_membership_tab", "member"),
    ROOT(0, "navigation_home_tab", "home");

    companion object
}
