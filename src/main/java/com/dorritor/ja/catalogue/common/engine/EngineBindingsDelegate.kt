package com.dorritor.ja.catalogue.common.engine

import com.quamenix.data.store.entity.local.StoreSelectionType
import io.flutter.plugin.common.MethodChannel

/**
 * Host-side state and actions that the Flutter engine reads or triggers through its channels.
 */
interface EngineBindingsDelegate {

  fun isFloorMapEnabled(): Boolean

  fun getFloorMapEnabledStoreIds(): List<String>

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getMigrationPayData(result: MethodChannel.Result)

  fun getNetworkConnectionType(): String

  fun getAccessToken(): String?

  fun getSub(): String?

  fun getStoreSelection(): Map<String, Any?>

  /**
   * onVersionText receives the version text.
   */
  fun getVersionText(onVersionText: (String?) -> Unit)

  fun getVideoPlaybackSetting(result: MethodChannel.Result)

  fun getIqSetting(result: MethodChannel.Result)

  fun getLinkageEcMemberId(result: MethodChannel.Result)

  fun getStorePurchaseConfirm(): Boolean

  fun getOnboardingWithSurveyInterestsGender(result: MethodChannel.Result)

  fun setHomeBalloonTipHidden()

  fun shouldShowHomeNotificationDialog(): Boolean

  fun getShapeSecureValues(): Map<String, String?>

  fun fetchOnboardingUserPreferenceSelectedData(result: MethodChannel.Result)

  fun getWelcomeCouponData(result: MethodChannel.Result)

  fun getStoreReviewLastDisplayed(result: MethodChannel.Result)

  fun getFirebaseCloudMessagingToken(result: MethodChannel.Result)

  fun getRegisteredDeviceToken(result: MethodChannel.Result)

  fun getPushNotificationDialogData(result: MethodChannel.Result)

  /*
   * AMA overrides
   */

  fun saveStorePurchaseConfirm(shouldShowConfirmation: Boolean)

  /**
   * onResult receives the country and language as a string-keyed map whose values may be null.
   */
  fun getCurrentCountryAndLanguage(onResult: (Map<String, Any?>) -> Unit)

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
  fun getOnboardingCompleted(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getAllSearchHistory(isAsean: Boolean, result: MethodChannel.Result)

  /**
   * onResult receives the migration data as a string-keyed map whose values may be null.
   */
  fun getMigrationData(onResult: (Map<String, Any?>) -> Unit)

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

  fun saveAccessToken(accessToken: String)

  fun openApplication(url: String)

  /*
   * Google Pay
   */

  /**
   * Opens Google Pay for the amount and invokes the callback with the reply map.
   */
  fun openGooglePay(onResult: (Any?) -> Unit, amount: String?, isProductionEnv: Boolean, selectedCountry: String?)
}
