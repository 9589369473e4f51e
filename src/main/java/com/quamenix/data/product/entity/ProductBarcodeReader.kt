/*
 * Barcode lookup response: a status string plus a result that may be null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductBarcodeReader(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: ProductBarcodeReaderResult?
)
