/*
 * Receives Flutter method-channel calls, maps each call name to a PlatformMethod, and dispatches
 * it to EngineBindingsDelegate. Simple getters answer at once with result.success and the
 * delegate's value; other methods hand the MethodChannel.Result to the delegate or answer from a
 * delegate callback, so the reply may come later. Arguments are read by key, and missing values
 * are replaced by defaults before the delegate sees them. Names with no matching constant, and
 * constants without a branch, get notImplemented.
 */
package com.dorritor.ja.catalogue.common.engine

import com.quamenix.data.store.entity.local.StoreSelectionType
import com.dorritor.ja.catalogue.common.PlatformMethod
import com.dorritor.ja.catalogue.ext.isNotNullOrEmpty
import com.dorritor.ja.catalogue.ext.nullIfEmpty
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

/**
 * Open so that a subclass can extend dispatch; delegate is the only collaborator and does all the
 * work.
 */
open class BasePlatformMethodHandler(
  val delegate: EngineBindingsDelegate,
) : MethodChannel.MethodCallHandler {
  /**
   * Every branch must end in exactly one reply to result, either here or through the delegate; the
   * Flutter side waits until then.
   */
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    val method = getPlatformMethod(call)
    when (method) {
      // This branch and the other delegate(result) branches leave the reply to the delegate.
      PlatformMethod.GET_VIDEO_PLAYBACK_SETTING -> delegate.getVideoPlaybackSetting(result)

      PlatformMethod.GET_IQ_SETTING -> delegate.getIqSetting(result)

      PlatformMethod.GET_NETWORK_CONNECTION_TYPE -> {
        result.success(
          delegate.getNetworkConnectionType()
        )
      }

      PlatformMethod.GET_SUB -> {
        result.success(
          delegate.getSub()
        )
      }

      PlatformMethod.GET_LINKAGE_EC_MEMBER_ID -> delegate.getLinkageEcMemberId(result)

      PlatformMethod.GET_FLOOR_MAP_ENABLED -> {
        result.success(
          delegate.isFloorMapEnabled()
        )
      }

      PlatformMethod.GET_FLOOR_MAP_ENABLED_STORE_IDS -> {
        result.success(
          delegate.getFloorMapEnabledStoreIds()
        )
      }

      PlatformMethod.SAVE_STORE -> {
        // A missing storeId or storeName becomes an empty string rather than null.
        val storeId = call.argument<String>("storeId") ?: ""
        val storeName = call.argument<String>("storeName") ?: ""
        // Example: "2" becomes 2 and is mapped by StoreSelectionType.fromInt; an absent value
        // leaves the selection type null; a non-numeric string makes toInt throw
        // NumberFormatException before the delegate runs.
        val type = call.argument<String>("type")
          ?.nullIfEmpty()
          ?.toInt()
        delegate.setStoreSelection(
          storeId,
          storeName,
          type?.let { StoreSelectionType.fromInt(type) }
        )
        result.success(null)
      }

      PlatformMethod.OPEN_APPLICATION -> {
        val url = call.argument<String>("url") ?: ""
        delegate.openApplication(url)
        result.success(null)
      }

      PlatformMethod.GET_STORE_SELECTION -> {
        result.success(
          delegate.getStoreSelection()
        )
      }

      PlatformMethod.GET_ALL_SEARCH_HISTORY -> {
        // A missing or null isAsean is treated as false.
        val isAsean = call.argument<Boolean?>("isAsean") ?: false
        delegate.getAllSearchHistory(isAsean, result)
      }

      PlatformMethod.GET_STORE_PURCHASE_CONFIRM -> {
        result.success(
          delegate.getStorePurchaseConfirm()
        )
      }

      PlatformMethod.SAVE_STORE_PURCHASE_CONFIRM -> {
        // Only a Boolean true counts; a missing value or the string "true" yields false.
        val shouldShowStorePurchaseConfirmation = call.argument<Any>("shouldShowStorePurchaseConfirmation") == true
        delegate.saveStorePurchaseConfirm(shouldShowStorePurchaseConfirmation)
        result.success(null)
      }

      PlatformMethod.GET_CURRENT_COUNTRY_AND_LANGUAGE -> {
        delegate.getCurrentCountryAndLanguage {
          // Empty or null country data is answered with an error whose code is empty, so the Dart
          // caller sees a PlatformException.
          if (!it.isNullOrEmpty()) result.success(it)
          else result.error(
            "",
            "get country is empty or null",
            null
          )
        }
      }

      PlatformMethod.GET_ON_BOARDING_WITH_SURVEY_INTERESTS_GENDER -> {
        delegate.getOnboardingWithSurveyInterestsGender(result)
      }

      PlatformMethod.SET_HOME_BALLOON_TIP_HIDDEN -> {
        // isHidden is read but not passed on.
        val isHidden = call.arguments == true
        delegate.setHomeBalloonTipHidden()
        result.success(null)
      }

      PlatformMethod.GET_VERSION_TEXT -> {
        // The reply waits for the callback; a null or empty value is returned as an error.
        delegate.getVersionText {
          if (it.isNotNullOrEmpty()) result.success(it)
          else result.error(
            "",
            "Version text is null or Empty",
            null
          )
        }
      }

      PlatformMethod.GET_MIGRATION_PAY_DATA -> delegate.getMigrationPayData(result)

      PlatformMethod.GET_SHOW_HOME_NOTIFICATION_DIALOG_FLAG -> {
        result.success(
          delegate.shouldShowHomeNotificationDialog()
        )
      }

      PlatformMethod.GET_ACCESS_TOKEN -> {
        result.success(
          delegate.getAccessToken()
        )
      }

      PlatformMethod.SAVE_ACCESS_TOKEN -> {
        val accessToken = call.argument<String>("accessToken") ?: ""
        delegate.saveAccessToken(accessToken)
        result.success(null)
      }

      PlatformMethod.MEMBER_SHIP_WITHDRAWAL_COMPLETE -> {
        // Withdrawal completion logs the user out before acknowledging with a null success.
        delegate.logout()
        result.success(null)
      }

      PlatformMethod.GET_SHAPE_SECURE_VALUES -> result.success(delegate.getShapeSecureValues())

      // Replies through the callback, which can answer result only once.
      PlatformMethod.GET_MIGRATION_DATA -> delegate.getMigrationData {
        // Logs the full migration payload before replying.
        Timber.tag(TAG).d("getMigrateData return data: $it")
        result.success(it)
      }

      PlatformMethod.OPEN_GOOGLE_PAY -> {
        val amount = call.argument<String>("amount")
        // A missing isProductionEnv defaults to true, while amount and selectedCountry are passed
        // on and may be null.
        val isProductionEnv = call.argument<Boolean>("isProductionEnv") ?: true
        val selectedCountry = call.argument<String>("selectedCountry")
        // onResult is the first argument, so the positional arguments after it follow the
        // delegate's parameter order.
        delegate.openGooglePay(
          onResult = {
            result.success(it)
          },
          amount,
          isProductionEnv,
          selectedCountry
        )
      }

      PlatformMethod.FETCH_ONBOARDING_USER_PREFERENCE_SELECTED_DATA -> {
        delegate.fetchOnboardingUserPreferenceSelectedData(result)
      }

      PlatformMethod.GET_WELCOME_COUPON_DATA -> delegate.getWelcomeCouponData(result)

      PlatformMethod.GET_ONBOARDING_COMPLETED_DATA -> delegate.getOnboardingCompleted(result)

      PlatformMethod.GET_STORE_REVIEW_LAST_DISPLAYED -> delegate.getStoreReviewLastDisplayed(result)

      PlatformMethod.GET_DATA_BY_COUNTRY -> {
        // A missing countryCode is passed as an empty string.
        val countryCode = call.argument<String>("countryCode") ?: ""
        delegate.getDataByCountry(result, countryCode)
      }

      PlatformMethod.GET_FIREBASE_CLOUD_MESSAGING_TOKEN -> delegate.getFirebaseCloudMessagingToken(result)

      PlatformMethod.GET_REGISTERED_DEVICE_TOKEN -> delegate.getRegisteredDeviceToken(result)

      PlatformMethod.GET_PUSH_NOTIFICATION_DIALOG_DATA -> delegate.getPushNotificationDialogData(result)

      else -> result.notImplemented()
    }
  }

  companion object {
    /**
     * Tag shared by the dispatch log and the migration data log.
     */
    private const val TAG = "flutter-android"

    @JvmStatic
    fun getPlatformMethod(call: MethodCall): PlatformMethod {
      Timber.tag(TAG).d("PlatformMethodHandler::${call.method}")

      return PlatformMethod.values().find {
        it.methodName == call.method
      } ?: PlatformMethod.NOT_DEFINED
    }
  }
}
