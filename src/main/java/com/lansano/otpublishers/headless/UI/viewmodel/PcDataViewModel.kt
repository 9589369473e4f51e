/*
 * Backs a preference-centre screen with a view model that holds the current PcDataModel in
 * LiveData, derives title and description text from it, and checks whether stored PC data is
 * present. The factory and isPcDataReady choose a preferences store in the same way. The CMP-flow
 * flag picks which default-user store is consulted, and the Boolean that f.x returns for that
 * store decides whether the multi-profile branch runs. In that branch, the active profile id wraps
 * the default-user preferences in a CMP or SDK profile store. The factory hands its chosen store
 * to the constructor, while isPcDataReady resolves its own store instead of using the preferences
 * field.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.internal.f
import com.lansano.otpublishers.headless.Internal.ConsentMapBuilder
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.PcDataModel
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils
import org.json.JSONObject

/**
 * Takes its SDK instance and preferences store from PcDataViewModelFactory. The application comes
 * from AndroidViewModel and is fetched through getApplication whenever preferences are reopened.
 */
internal class PcDataViewModel(
    application: Application,
    val sdk: OTPublishersHeadlessSDK,
    val preferences: SharedPreferences
) : AndroidViewModel(application) {

    val dataModelLiveData = MutableLiveData<PcDataModel>()
    /**
     * Refers to the same LiveData object as dataModelLiveData, so a value set through either name
     * reaches observers of both.
     */
    val dataModelView: MutableLiveData<PcDataModel> = dataModelLiveData

    /**
     * Returns the property group's title text when it is non-empty. An empty or null title falls
     * through to the model's titleText, so a title property of "" yields titleText, and the result
     * is null while no model has been set.
     */
    fun getTitleText(): String? =

        dataModelLiveData.value?.propertyGroup?.titleProperty?.text?.takeIf { it.isNotEmpty() }  // Try title

            ?: dataModelLiveData.value?.titleText  // Fallback

    /**
     * Mirrors getTitleText for the description: a non-empty descriptionProperty text wins,
     * otherwise the model's descriptionText is used, and null comes back when the LiveData holds
     * no value.
     */
    fun getDescriptionText(): String? =

        dataModelLiveData.value?.let { it.propertyGroup.descriptionProperty }?.text?.takeIf { it.isNotEmpty() }   // Try description

            ?: dataModelLiveData.value?.descriptionText   // Fallback

    /**
     * Returns false only when the fetch-required flag reads false and the stored OT_CMP_PC_DATA
     * holds no data according to JsonUtils.hasData. A missing flag defaults to true, so a store
     * that never recorded the flag returns true without reading any PC data.
     */
    fun isPcDataReady() : Boolean {
        val factoryOTTDefaultUser = getApplication<Application>()
        // This default-user store is opened under the CMP-named file in both flows, and it is the
        // store that gets wrapped per profile below.
        val ottDefaultUserMultiProfilePrefs =
            factoryOTTDefaultUser.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
            )
        // The multi-profile flag is read from the CMP or the SDK default-user store
        val sharedPreferencesWrapper = (if (CmpConsentUtils.isCmpFlowEnabled) {
            OTPreferencesProvider(
                0,
                factoryOTTDefaultUser,
                ".OT_CMP_DEFAULT_USER"
            ).getSharedPreferences()
        } else {
            OTPreferencesProvider(
                0,
                factoryOTTDefaultUser,
                "OTT_DEFAULT_USER"
            ).getSharedPreferences()
        }).run {
            // The Boolean that f.x returns for the selected store gates the multi-profile branch;
            // when it is false, the plain default-user store is used.
            f.x(
                false,
                this,
                "OT_ENABLE_MULTI_PROFILE"
            )
        }

        var ottDefaultUserCmpProfilePrefs: CmpUserPreferences? = null
        var ottDefaultUserProfilePrefs: ProfilePreferences? = null
        var isSdkFlow = true

        if (sharedPreferencesWrapper) {
            if (CmpConsentUtils.isCmpFlowEnabled) {
                // An absent active profile id is read as an empty string and is still passed to
                // the profile wrapper.
                val activeProfileId =
                    ottDefaultUserMultiProfilePrefs.getString(
                        "OT_ACTIVE_PROFILE_ID",
                        ""
                    )
                OTLogger.log(
                    3,
                    "OTCMP",
                    "activeprofileId = $activeProfileId"
                )
                ottDefaultUserCmpProfilePrefs =
                    CmpUserPreferences(
                        factoryOTTDefaultUser,
                        ottDefaultUserMultiProfilePrefs,
                        activeProfileId
                    )
                isSdkFlow = false
            } else {
                val activeProfileId =
                    ottDefaultUserMultiProfilePrefs.getString(
                        "OT_ACTIVE_PROFILE_ID",
                        ""
                    )
                ottDefaultUserProfilePrefs =
                    ProfilePreferences(
                        factoryOTTDefaultUser,
                        ottDefaultUserMultiProfilePrefs,
                        activeProfileId
                    )
                isSdkFlow = false
            }
        }
        // isSdkFlow becomes false only after a wrapper was built in the multi-profile branch. The
        // CMP flag is consulted again to pick which wrapper to use, so for example CMP off with
        // multi-profile on yields the ProfilePreferences instance.
        val usedSharedPref =
            if (CmpConsentUtils.isCmpFlowEnabled && !isSdkFlow) ottDefaultUserCmpProfilePrefs!!
            else if (!isSdkFlow) ottDefaultUserProfilePrefs!!
            else ottDefaultUserMultiProfilePrefs

        // A missing fetch flag counts as required, which skips every read below and makes the
        // method return true.
        if (!usedSharedPref.getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true)) {
            // The stored PC data is read from freshly resolved preferences
            val pcDataContext = getApplication<Application>()
            var consentPurposesData = JSONObject()
            var legitPurposesData = JSONObject()
            val pcDataDefaultUserPrefs =
                pcDataContext.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE
                )
            // The store is resolved again under the same rules as above before any PC data is read
            // from it.
            val isPcDataMultiProfile = (if (CmpConsentUtils.isCmpFlowEnabled) {
                OTPreferencesProvider(
                    0,
                    pcDataContext,
                    ".OT_CMP_DEFAULT_USER"
                ).getSharedPreferences()
            } else {
                OTPreferencesProvider(
                    0,
                    pcDataContext,
                    "OTT_DEFAULT_USER"
                ).getSharedPreferences()
            }).run {
                f.x(
                    false,
                    this,
                    "OT_ENABLE_MULTI_PROFILE"
                )
            }

            var pcDataCmpProfilePrefs: CmpUserPreferences? = null
            var pcDataProfilePrefs: ProfilePreferences? = null
            var isPcDataSdkFlow = true

            if (isPcDataMultiProfile) {
                if (CmpConsentUtils.isCmpFlowEnabled) {
                    val activeProfileId =
                        pcDataDefaultUserPrefs.getString(
                            "OT_ACTIVE_PROFILE_ID",
                            ""
                        )
                    OTLogger.log(
                        3,
                        "OTCMP",
                        "activeprofileId = $activeProfileId"
                    )
                    pcDataCmpProfilePrefs =
                        CmpUserPreferences(
                            pcDataContext,
                            pcDataDefaultUserPrefs,
                            activeProfileId
                        )
                    isPcDataSdkFlow = false
                } else {
                    val activeProfileId =
                        pcDataDefaultUserPrefs.getString(
                            "OT_ACTIVE_PROFILE_ID",
                            ""
                        )
                    pcDataProfilePrefs =
                        ProfilePreferences(
                            pcDataContext,
                            pcDataDefaultUserPrefs,
                            activeProfileId
                        )
                    isPcDataSdkFlow = false
                }
            }
            val pcDataSharedPref =
                if (CmpConsentUtils.isCmpFlowEnabled && !isPcDataSdkFlow) pcDataCmpProfilePrefs!!
                else if (!isPcDataSdkFlow) pcDataProfilePrefs!!
                else pcDataDefaultUserPrefs

            // The same store is passed as both arguments to ConsentMapBuilder. A non-empty result
            // and a non-empty OT_CMP_LI_STATUS_MAP string are each parsed into a JSONObject, and
            // either parse throws JSONException if the text is not valid JSON.
            val storedPurposeMap = ConsentMapBuilder.buildConsentMap(pcDataSharedPref, pcDataSharedPref)
            val savedLegitPurposes = pcDataSharedPref.getString("OT_CMP_LI_STATUS_MAP", null)
            if (!storedPurposeMap.isNullOrEmpty()) {
                consentPurposesData = JSONObject(storedPurposeMap)
            }

            if (!savedLegitPurposes.isNullOrEmpty()) {
                legitPurposesData = JSONObject(savedLegitPurposes)
            }

            // OT_CMP_PC_DATA defaults to an empty string, and empty or null text becomes an empty
            // JSONObject, so a missing entry reaches the hasData check instead of failing to
            // parse.
            val isDataAvailable = pcDataSharedPref.getString("OT_CMP_PC_DATA", "")

            val pcData = if (!isDataAvailable.isNullOrEmpty()) {
                JSONObject(isDataAvailable)
            } else {
                JSONObject()
            }
            // This is the only path to false: the store records that no fetch is required, yet the
            // stored PC data has nothing usable.
            if (!JsonUtils.hasData(pcData)) {
                return false
            }
        }
        return true
    }


    /**
     * Builds PcDataViewModel for ViewModelProvider with the same multi-profile rules as
     * isPcDataReady. Here the default-user store is opened under the file named with the
     * OTT_DEFAULT_USER suffix, and that store is both wrapped per profile and returned when
     * multi-profile is off.
     */
    internal class PcDataViewModelFactory(
        val application: Application,
        val headlessSdk: OTPublishersHeadlessSDK?
    ) : ViewModelProvider.Factory {

        /**
         * The cast to T is unchecked, so a PcDataViewModel is returned whatever modelClass asks
         * for.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {

            var usedSharedPref: SharedPreferences? = null
            var isSdkFlow = true


            val factoryOTTDefaultUser = application
            val ottDefaultUserMultiProfilePrefs =
                factoryOTTDefaultUser.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)


            OTLogger.log(6, "OTCMP", "OTT_DEFAULT_USER called with cmp flow, check the flow")
            val sharedPreferencesWrapper = (if (CmpConsentUtils.isCmpFlowEnabled) {
                OTPreferencesProvider(
                    0,
                    factoryOTTDefaultUser,
                    ".OT_CMP_DEFAULT_USER"
                ).getSharedPreferences()
            } else {
                OTPreferencesProvider(
                    0,
                    factoryOTTDefaultUser,
                    "OTT_DEFAULT_USER"
                ).getSharedPreferences()
            }).run {
                f.x(false, this, "OT_ENABLE_MULTI_PROFILE")
            }
            // Only this branch assigns usedSharedPref and clears isSdkFlow, so the two always
            // change together and the non-null assertion below only runs after a wrapper was
            // stored.
            if (sharedPreferencesWrapper) {
                if (CmpConsentUtils.isCmpFlowEnabled) {
                    val activeProfileId =
                        ottDefaultUserMultiProfilePrefs.getString(
                            "OT_ACTIVE_PROFILE_ID",
                            ""
                        )
                    OTLogger.log(
                        3,
                        "OTCMP",
                        "activeprofileId = $activeProfileId"
                    )
                    usedSharedPref =
                        CmpUserPreferences(
                            factoryOTTDefaultUser,
                            ottDefaultUserMultiProfilePrefs,
                            activeProfileId
                        )
                     isSdkFlow = false
                } else {
                    val activeProfileId =
                        ottDefaultUserMultiProfilePrefs.getString(
                            "OT_ACTIVE_PROFILE_ID",
                            ""
                        )
                    usedSharedPref =
                        ProfilePreferences(
                            factoryOTTDefaultUser,
                            ottDefaultUserMultiProfilePrefs,
                            activeProfileId
                        )
                    isSdkFlow = false
                }
            }


            // A null headlessSdk makes the factory construct a new OTPublishersHeadlessSDK from
            // the application for this view model.
            val sdk = headlessSdk ?: OTPublishersHeadlessSDK(application)

            // Both non-SDK branches return the same usedSharedPref, so the choice reduces to the
            // profile wrapper when multi-profile is on and the default-user store otherwise.
            return PcDataViewModel(
                application,
                sdk,
                if (CmpConsentUtils.isCmpFlowEnabled && !isSdkFlow) usedSharedPref!!
                else if (!isSdkFlow) usedSharedPref!!
                else ottDefaultUserMultiProfilePrefs
            ) as T

        }
    }
}
