package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.flowable.FlowableToListSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Return types name concrete RxJava operator classes, so implementations must return exactly those
 * operator instances.
 */
interface FlutterSingleContainerUseCase : UseCase {
    fun loadCartSummary(): SingleMap<*, *>
    fun observeCartUpdates(): Observable<*>
    fun isCacheValid(): Boolean
    /**
     * Takes a mutable map; implementations may read or replace its entries.
     */
    fun updateCacheMap(cacheMap: MutableMap<*, *>)
    fun getSessionToken(): String?
    fun getSub(): String?
    fun getLocale(): String?
    fun observeOrderHistory(): Observable<*>
    /**
     * Null is a distinct result from an empty list here.
     */
    fun getOrdersFromCache(): List<*>?
    fun collectOrdersList(): FlowableToListSingle<*, *>
    fun fetchFirstOrder(): ObservableElementAtSingle<*>
    fun getPurchaseInfoMap(): MutableMap<*, *>?
    fun getInventoryStatusMap(): MutableMap<*, *>?
    fun getStoreInventoryMap(): MutableMap<*, *>?
    fun isStoreInventoryNeverShowAgain(): Boolean
    fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean)
    /**
     * forceReload defaults to false, so callers omitting it may receive cached inventory.
     */
    fun observeStoreInventory(forceReload: Boolean = false): ObservableObserveOn<*>
    fun fetchStoreInventory(): Single<*>

    fun observeNotifications(): ObservableObserveOn<*>
    fun fetchProductById(productId: String?): SingleJust<*>
}
