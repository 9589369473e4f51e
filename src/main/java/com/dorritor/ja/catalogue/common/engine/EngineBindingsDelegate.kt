package com.dorritor.ja.catalogue.common.engine

import com.quamenix.data.store.entity.local.StoreSelectionType
import io.flutter.plugin.common.MethodChannel

/**
 * Host-side state and actions that the Flutter engine reads or triggers through its channels.
 */
interface EngineBindingsDelegate {

  fun isReady(): Boolean

  fun getFloorMapEnabledStoreIds(): List<String>

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getConfig(result: MethodChannel.Result)

  fun getLocale(): String

  fun getAccessToken(): String?

  fun getSub(): String?

  fun getStoreSelection(): Map<String, Any?>

  /**
   * The listener receives the version text.
   */
  fun setStateListener(listener: (String?) -> Unit)

  fun getVideoPlaybackSetting(result: MethodChannel.Result)

  fun getIqSetting(result: MethodChannel.Result)

  fun getLinkageEcMemberId(result: MethodChannel.Result)

  fun getStorePurchaseConfirm(): Boolean

  fun getOnboardingWithSurveyInterestsGender(result: MethodChannel.Result)

  fun setHomeBalloonTipHidden()

  fun shouldShowHomeNotificationDialog(): Boolean

  fun getFeatureFlags(): Map<String, String?>

  fun fetchOnboardingUserPreferenceSelectedData(result: MethodChannel.Result)

  fun getWelcomeCouponData(result: MethodChannel.Result)

  fun getStoreReviewLastDisplayed(result: MethodChannel.Result)

  fun getFirebaseCloudMessagingToken(result: MethodChannel.Result)

  fun getRegisteredDeviceToken(result: MethodChannel.Result)

  fun getPushNotificationDialogData(result: MethodChannel.Result)

  /*
   * AMA overrides
   */

  fun setAnalyticsEnabled(enabled: Boolean)

  /**
   * The handler receives error details as a string-keyed map whose values may be null.
   */
  fun setErrorHandler(handler: (Map<String, Any?>) -> Unit)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getDataByCountry(result: MethodChannel.Result, countryCode: String)

  /*
   * Resource overrides
   */

  /**
   * storeSelectionType tells how the store was chosen alongside its id and name.
   */
  fun setStoreSelection(storeId: String, storeName: String, storeSelectionType: StoreSelectionType?)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getWishlist(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getAllSearchHistory(enabled: Boolean, result: MethodChannel.Result)

  /**
   * The listener receives each event as a string-keyed map whose values may be null.
   */
  fun subscribeToEvents(listener: (Map<String, Any?>) -> Unit)

  fun logout()

  /*
   * Network overrides
   */

  /**
   * [MethodChannel.Result] for the method call that started this flow.
   * The call is responsible for executing [MethodChannel.Result.success]
   * when the operation completes successfully, or
   * [MethodChannel.Result.error] when the operation fails.
   * */
  fun refreshToken(result: MethodChannel.Result)

  fun setLanguage(language: String)

  fun setUserId(userId: String)

  /*
   * Google Pay
   */

  /**
   * Opens Google Pay for the amount and invokes the callback with the reply map.
   */
  fun requestPermission(callBack: (Any?) -> Unit, amount: String?, isProductionEnv: Boolean, selectedCountry: String?)
}
