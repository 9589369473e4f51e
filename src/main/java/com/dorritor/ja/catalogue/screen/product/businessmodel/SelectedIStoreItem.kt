/*
 * Records a chosen item's price with its selected color, size and pld, each held by name, code and
 * display code, plus the selected SKU's identifiers.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * Only productPrice is typed and non-null. The other fourteen properties are Any?, so any of them
 * may be null and none is type-checked.
 */
data class SelectedIStoreItem(val productPrice: Double,
                              val colorName: Any?,
                              val sizeName: Any?,
                              val pldName: Any?,
                              val colorCode: Any?,
                              val sizeCode: Any?,
                              val pldCode: Any?,
                              val colorDisplayCode: Any?,
                              val sizeDisplayCode: Any?,
                              val pldDisplayCode: Any?,
                              val skuFilters: Any?,
                              val itemName: Any?,
                              val productSelectedSkuCode: Any?,
                              val productSelectedSkuL2Id: Any?,
                              val priceGroupSequence: Any?)
