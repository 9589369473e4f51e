/*
 * An RxJava Function that turns a GarmentSupportResponse into the caller's GarmentSupportT; being
 * private, only this file can use it.
 */
package com.quamenix.data.bodygram

import com.quamenix.data.bodygram.entity.GarmentSupportResponse

import io.reactivex.rxjava3.functions.Function

private class GarmentSupportMapper<GarmentSupportT : Any> : Function<GarmentSupportResponse, GarmentSupportT> {

  override fun apply(response: GarmentSupportResponse): GarmentSupportT {
    throw NullPointerException()
  }
}
