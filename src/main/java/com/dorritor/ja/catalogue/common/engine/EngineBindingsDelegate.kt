package com.dorritor.ja.catalogue.common.engine

import com.quamenix.data.store.entity.local.StoreSelectionType
import io.flutter.plugin.common.MethodChannel

/**
 * Host-side state and actions that the Flutter engine reads or triggers through its channels.
 */
interface EngineBindingsDelegate {

  val isReady: Boolean

  val config: Map<String, Any>

  val locale: String

  val accessToken: String

  val isSignedIn: Boolean

  val isGuest: Boolean

  val sub: String

  val storeSelection: Map<String, Any?>

  val history: List<String>

  /**
   * The listener receives state as a string-keyed map.
   */
  fun setStateListener(listener: (Map<String, Any>) -> Unit)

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
  fun submitForm(result: MethodChannel.Result, data: String)

  /*
   * Resource overrides
   */

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getStoreInfo(result: MethodChannel.Result)

  /**
   * storeSelectionType tells how the store was chosen alongside its id and name.
   */
  fun setStoreSelection(storeId: String, storeName: String, storeSelectionType: StoreSelectionType)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getWishlist(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getCartItems(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getMembership(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun setPushEnabled(enabled: Boolean, result: MethodChannel.Result)

  /**
   * The listener receives each event as a string-keyed map whose values may be null.
   */
  fun subscribeToEvents(listener: (Map<String, Any?>) -> Unit)

  /*
   * User data overrides
   */

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getDeviceInfo(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getAppSettings(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getAddresses(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getUserProfile(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getOrders(result: MethodChannel.Result)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getCart(result: MethodChannel.Result)

  /**
   * Kept separate from logout so a session can be cleared without the logout flow.
   */
  fun clearSession()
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
   * Permissions overrides
   */

  /**
   * Requests a system/app permission and invokes the callback with the result.
   *
   * @param callback Invoked with the permission status.
   * @param permission Android permission string (e.g., "android.permission.ACCESS_FINE_LOCATION").
   * @param showRationale Whether to show a rationale UI if required.
   * @param message Message for SnackBar
   */
  fun requestPermission(callback: (Boolean) -> Unit, permission: String, showRationale: Boolean, message: String)

  /**
   * [MethodChannel.Result] for the method call that started this flow
   * */
  fun getPermissionStatus(result: MethodChannel.Result)
}
