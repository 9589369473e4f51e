/*
 * Declares the data operations a Flutter container screen relies on, as an extension of UseCase.
 * One-shot asynchronous reads return Single, ongoing streams return Observable, and cached
 * preferences and flags are read and written synchronously. Several results are loosely typed maps
 * from String to Any, which leaves the key names and value types to the implementation and to the
 * caller.
 */
package com.dorritor.ja.catalogue.screen.common

import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting
import com.dorritor.ja.catalogue.screen.order.businessmodel.NormalizedOrderStatusData
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FlutterSingleContainerUseCase : UseCase {
    fun getLinkageEcMemberId(): Single<String>
    fun observeIqChatSetting(): Observable<IqChatSetting>
    fun isStoreInventoryPurchaseInfoNeverShowAgain(): Boolean
    /**
     * Pushes the map to the payment status stream as it is.
     */
    fun postPaymentStatus(data: Map<String, Any>)
    /**
     * These getters return nullable strings, so the caller has to handle a value that is absent.
     */
    fun getPreferredGenderKey(): String?
    fun getSub(): String?
    fun getRegisteredFcmToken(): String?
    fun observePaymentEvents(): Observable<Map<String, Any>>
    /**
     * An empty list when nothing is cached.
     */
    fun getOrdersFromCache(): List<NormalizedOrderStatusData>
    fun getReadMessagesAndNewsIds(): Single<List<String>>
    fun fetchOnboardingSelectedData(): Single<String>
    fun getPushNotificationDialogData(): Map<String, Any?>
    fun getCountryAndLanguage(): Map<String, Any>
    /**
     * Unlike the other map getters, this result is nullable as a whole, so callers must handle a
     * missing map as well as null values inside it.
     */
    fun getMigrationPayData(): Map<String, Any?>?
    fun isShowStoreFloormapTooltip(): Boolean
    fun putStoreInventoryPurchaseInfoNeverShowAgain(neverShowAgain: Boolean)
    /**
     * isAsean defaults to false.
     */
    fun observeSearchHistory(isAsean: Boolean = false): Observable<SearchHistoryBusinessModel>
    fun getWelcomeCouponData(): Single<Map<String, Any?>>

    fun observeVideoSetting(): Observable<VideoSetting>
    /**
     * The map arrives asynchronously, so callers only receive it after subscribing to the Single.
     */
    fun getDataByCountry(countryCode: String): Single<Map<String, Any?>>
}
