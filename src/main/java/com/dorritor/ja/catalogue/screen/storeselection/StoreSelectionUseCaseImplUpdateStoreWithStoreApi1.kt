/*
 * Maps a StoreDetailBusinessModel to a StoreSelection. The selection carries the store's id, its
 * store name as the display name, its business status and the current time in epoch milliseconds.
 */
package com.dorritor.ja.catalogue.screen.storeselection

import com.quamenix.data.store.entity.local.StoreSelection
import com.dorritor.ja.catalogue.screen.storedetail.businessmodel.StoreDetailBusinessModel

import java.util.Date

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import timber.log.Timber

internal class StoreSelectionUseCaseImplUpdateStoreWithStoreApi1 :
    Lambda<Any>(0),
    Function1<Any?, Any> {
    override fun invoke(data: Any?): Any {
        val storeDetail = (data as StoreDetailBusinessModel)
        val g1ImsStoreId6 = storeDetail.g1ImsStoreId6
        val storeName = storeDetail.storeName
        val businessStatus = storeDetail.businessStatus
        Timber.d("updateStoreWithStoreApi : $g1ImsStoreId6")
        // A null g1ImsStoreId6 is replaced with an empty string. The type is left out, so the
        // constructor's default is used.
        StoreSelection(g1ImsStoreId6 ?: "",
                lastUpdatedTime = Date().time, businessStatus = businessStatus, displayName = storeName)
        // no receiver is attached to this callback, so it always fails
        throw NullPointerException()
    }
}
