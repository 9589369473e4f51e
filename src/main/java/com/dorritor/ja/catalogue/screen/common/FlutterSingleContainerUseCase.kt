package com.dorritor.ja.catalogue.screen.common

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.dorritor.ja.catalogue.screen.order.businessmodel.NormalizedOrderStatusData
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The names are the implementation's; the view model and the fragment call them by these names.
 */
interface FlutterSingleContainerUseCase : UseCase {
    fun loadCartSummary(): Single<String>
    fun observeCartUpdates(): Observable<IqChatSetting>
    fun isCacheValid(): Boolean
    /**
     * Pushes the map to the payment status stream as it is.
     */
    fun updateCacheMap(data: Map<String, Any>)
    fun getSessionToken(): String?
    fun getSub(): String?
    fun getLocale(): String?
    fun observeOrderHistory(): Observable<Map<String, Any>>
    /**
     * An empty list when nothing is cached.
     */
    fun getOrdersFromCache(): List<NormalizedOrderStatusData>
    fun getReadMessagesAndNewsIds(): Single<List<String>>
    fun fetchFirstOrder(): Single<String>
    fun getPurchaseInfoMap(): Map<String, Any?>
    fun getInventoryStatusMap(): Map<String, Any>
    fun getMigrationPayData(): Map<String, Any?>?
    fun isStoreInventoryNeverShowAgain(): Boolean
    fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean)
    /**
     * isChnCookieSave defaults to false.
     */
    fun observeStoreInventory(isChnCookieSave: Boolean = false): Observable<SearchHistoryBusinessModel>
    fun getWelcomeCouponData(): Single<Map<String, Any?>>

    fun observeNotifications(): Observable<VideoSetting>
    fun fetchProductById(countryCode: String): Single<Map<String, Any?>>
}
