/*
 * Names the two size-chart kinds, top and bottom, each with a lowercase label.
 */
package com.dorritor.ja.catalogue.screen.product

enum class SizeChartKind(val label: String) {
    TOP("top"),
    BOTTOM("bottom")
}
