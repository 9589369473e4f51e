/*
 * Carries an ordered key-value map between Android components as a Parcelable.
 */
package com.dorritor.cyvotec.uqpay.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Each value must be a type Parcel.writeValue supports, or parceling fails at runtime.
 */
@Parcelize
data class UQPay3DSResult(
    val map: LinkedHashMap<String, @RawValue Any?>
) : Parcelable
