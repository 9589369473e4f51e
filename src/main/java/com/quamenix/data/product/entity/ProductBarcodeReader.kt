package com.quamenix.data.product.entity

import serialization.SerializedKey

/**
 * result is nullable, so callers should look at status and handle a missing result.
 */
data class ProductBarcodeReader(
    @SerializedKey("status")
    val status: String,
    @SerializedKey("result")
    val result: ProductBarcodeReaderResult?
)
