/*
 * Parcelable value with an optional store name and a required order number.
 */
package com.dorritor.ja.catalogue.view.mobile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderAndPickBottomSheetParameter(
    val storeName: String?,
    val orderNo: String
) : Parcelable
