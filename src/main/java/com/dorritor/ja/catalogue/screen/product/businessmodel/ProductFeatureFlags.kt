/*
 * Two non-null on/off switches passed around together as one value.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductFeatureFlags(
    val pdpOrderAndPickEnable: Boolean,
    val nextModelEnabled: Boolean
)
