/*
 * Turns stored or supplied consent-UI configuration JSON into the view models that the consent
 * screens render: universal consent purposes, vendor detail texts, preference-center theme
 * styling, category detail screens, buttons, links and labels. readUcpData and readVendorData
 * first choose a SharedPreferences source and parse a JSON string kept under a fixed key. That
 * source is the default-user file, or a profile wrapper around it when multi-profile is on. The
 * other methods work on JSONObjects passed in and share small helpers that each turn one JSON node
 * into one property. parseCategoryData writes its results into a PCData and reads that PCData's
 * theme, so it needs a PCData that already carries one, such as the one parsePcUiData returns.
 * Helpers built on getString throw JSONException when a key is missing, while helpers built on
 * opt* fall back to empty strings, zero or false.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.UI.DataModels.PurposeGroupModel
import com.lansano.otpublishers.headless.UI.DataModels.PurposeItemModel
import com.lansano.otpublishers.headless.UI.DataModels.PurposeOptionModel
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import com.lansano.otpublishers.headless.UI.UIProperty.BackButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CloseIconProperty
import com.lansano.otpublishers.headless.UI.UIProperty.DataParserUtils
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.MenuProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PcTextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.PolicyLinkProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ThemeProperty
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyModel
import com.lansano.otpublishers.headless.UI.UIProperty.LogoProperty
import com.lansano.otpublishers.headless.cmp.preference.LastConsentDateReader
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorDetailData
import org.json.JSONObject
import java.util.TimeZone

/**
 * context is used only to open preferences, in readVendorData and in parsePcUiData's last-consent
 * lookup. themeMode is passed with a light and a dark colour string to each
 * DataParserUtils.getColor call, so one instance parses for a single theme mode.
 */
internal class CmpDataParser(
    val context: Context,
    val themeMode: Int,
) {

    /**
     * readUcpData sits in the companion so callers can parse the stored universal consent data
     * from a Context alone, without an instance or a themeMode.
     */
    companion object {

        @JvmStatic
        fun readUcpData(context: Context): UiPropertyModel {
            var uiPropertyModel = UiPropertyModel()

            // The default-user preferences file is the fallback read source and the place the
            // active profile id is read from. It is also the store that the profile wrappers below
            // wrap.
            val modelSharedPreferences =
                context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)

            var saveSharedPreference: SharedPreferences = modelSharedPreferences
            // The multi-profile switch is read from the store that OTPreferencesProvider opens,
            // not from modelSharedPreferences. Its name depends on CmpConsentUtils.cmpFlowEnabled,
            // and a missing key counts as false.
            val otPreferencesProvider = OTPreferencesProvider(0, context, if (CmpConsentUtils.cmpFlowEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER")

            val isMultiProfileEnabled: Boolean =
                otPreferencesProvider.sharedPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)

            if (isMultiProfileEnabled) {
                // A missing active profile id becomes an empty string, which is still passed to
                // the wrapper below.
                val activeProfileId: String =
                    modelSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "") ?: ""
                // The same cmpFlowEnabled flag picks the wrapper: CmpUserPreferences in the CMP
                // flow, ProfilePreferences otherwise. Either one wraps modelSharedPreferences with
                // the active profile id and replaces it as the read source.
                if (CmpConsentUtils.cmpFlowEnabled) {
                    OTLogger.log(
                        3,
                        "OTCMP",
                        "activeprofileId = $activeProfileId"
                    )
                    saveSharedPreference = CmpUserPreferences(
                        context,
                        modelSharedPreferences,
                        activeProfileId
                    )
                } else {
                    saveSharedPreference = ProfilePreferences(
                        context,
                        modelSharedPreferences,
                        activeProfileId
                    )
                }
            }
            // Every path reads the same key, so only the chosen store decides whose data comes
            // back. A null from SharedPreferences is treated by isNullOrEmpty the same as an empty
            // string.
            val data = saveSharedPreference.getString("OT_CMP_UCP_DATA", "")

            if (!data.isNullOrEmpty()) {
                val jsonObject = JSONObject(data)
                // Without ucPurposesData the model is returned unchanged, even though the stored
                // string was valid JSON.
                if (jsonObject.has("ucPurposesData")) {
                    val purposesData = jsonObject.getJSONObject("ucPurposesData")
                    // ucpEnabled is a string flag, set as soon as ucPurposesData exists, whichever
                    // of general, summary or purposes it contains.
                    uiPropertyModel.ucpEnabled = "true"
                    if (purposesData.has("general")) {
                        val generalObj = purposesData.getJSONObject("general")
                        // Set header and options title
                        uiPropertyModel.pageHeader = generalObj.optString("pageHeader")
                        uiPropertyModel.optionsTitle = generalObj.optString("cpOptionsTitle")
                    }

                    if (purposesData.has("summary")) {
                        val summaryObject = purposesData.getJSONObject("summary")
                        // Set summary title and description
                        val summaryTitle = summaryObject.optJSONObject("title")
                        val summaryDesc = summaryObject.optJSONObject("description")

                        // A summary title or description is shown only when JsonUtils.isJsonEmpty
                        // reports its object as non-empty. Otherwise show becomes "false" and the
                        // text keeps its default. Both show flags are touched only when a summary
                        // section exists at all.
                        if (!JsonUtils.isJsonEmpty(summaryTitle)) {
                            uiPropertyModel.summaryTitle.text = summaryTitle.optString("text")
                            uiPropertyModel.summaryTitle.show = "true"
                        } else {
                            uiPropertyModel.summaryTitle.show = "false"
                        }

                        if (!JsonUtils.isJsonEmpty(summaryDesc)) {
                            uiPropertyModel.summaryDescription.text = summaryDesc.optString("text")
                            uiPropertyModel.summaryDescription.show = "true"
                        } else {
                            uiPropertyModel.summaryDescription.show = "false"
                        }
                    }
                    // Set purpose data
                    if (purposesData.has("purposes")) {
                        // getJSONArray throws JSONException if purposes is present but is not an
                        // array.
                        val purposesArray = purposesData.getJSONArray("purposes")
                        // This list is assigned to uiPropertyModel.purposeGroups after each add
                        // inside the loop, so the final assignment holds every group. An empty
                        // purposes array never assigns it, and purposeGroups keeps its default.
                        val purposeGroupModels: MutableList<PurposeGroupModel> =
                            ArrayList<PurposeGroupModel>()
                        // Iterate through the purposes resource
                        for (i in 0 until purposesArray.length()) {
                            // Each entry must be a JSON object, or getJSONObject throws. Missing
                            // scalar fields fall back to an empty string, or to 0 from optInt and
                            // optLong, which is then stored as "0".
                            val purposesRawData = purposesArray.getJSONObject(i)
                            val purposeItemModels: MutableList<PurposeItemModel> =
                                ArrayList<PurposeItemModel>()
                            val purposeGroupModel = PurposeGroupModel()
                            // Set purpose group base details
                            purposeGroupModel.id = purposesRawData.optString("id")
                            purposeGroupModel.label = purposesRawData.optString("label")
                            purposeGroupModel.description = purposesRawData.optString("description")
                            // consentStatus and preferenceStatus start from the same number. Both
                            // can be overwritten below once custom preferences and their options
                            // are read.
                            purposeGroupModel.consentStatus =
                                purposesRawData.optInt("consentStatus").toString()
                            purposeGroupModel.preferenceStatus =
                                purposesRawData.optInt("consentStatus").toString()
                            // version and consentLifeSpan are kept as decimal strings, for example
                            // a lifespan of 365 becomes "365".
                            purposeGroupModel.version = purposesRawData.optInt("version").toString()
                            purposeGroupModel.consentLifeSpan =
                                purposesRawData.optLong("consentLifeSpan").toString()
                            // Now let set items for this purpose group
                            if (purposesRawData.has("customPreferences")) {
                                val customPreferencesRawDataArray =
                                    purposesRawData.getJSONArray("customPreferences")
                                // Iterate through the custom preference array
                                for (j in 0 until customPreferencesRawDataArray.length()) {
                                    // Build one custom preference model per entry
                                    val customPreferenceRawData =
                                        customPreferencesRawDataArray.getJSONObject(j)
                                    // A custom preference keeps only its identifying and display
                                    // fields. Its options list is attached below only when an
                                    // options key exists, otherwise the model keeps its default
                                    // options.
                                    val purposeItemModel = PurposeItemModel()
                                    // Set custom preference basic details
                                    purposeItemModel.id = customPreferenceRawData.optString("id")
                                    purposeItemModel.name = customPreferenceRawData.optString("name")
                                    purposeItemModel.description =
                                        customPreferenceRawData.optString("description")
                                    purposeItemModel.displayAs =
                                        customPreferenceRawData.optString("displayAs")
                                    // A purpose with at least one custom preference ends with
                                    // preferenceStatus "OPT_IN", replacing the numeric status set
                                    // above. A purpose with an empty or missing customPreferences
                                    // array keeps the number.
                                    purposeGroupModel.preferenceStatus = "OPT_IN"

                                    val purposeId = purposesRawData.optString("id")
                                    // Now parse the options for this element
                                    if (customPreferenceRawData.has("options")) {
                                        val optionsRawDataArray =
                                            customPreferenceRawData.getJSONArray("options")
                                        val purposeOptionModels: MutableList<PurposeOptionModel> =
                                            java.util.ArrayList<PurposeOptionModel>()
                                        // Iterate through the list of options for a custom preference
                                        for (k in 0 until optionsRawDataArray.length()) {
                                            // Now create a single object to set values for it
                                            val optionRawData = optionsRawDataArray.getJSONObject(k)
                                            val purposeOptionModel = PurposeOptionModel()
                                            // Lets set values of option
                                            purposeOptionModel.id = optionRawData.optString("id")
                                            // Each option writes its consentStatus onto the whole
                                            // group, so after the loops the group holds the value
                                            // of the last option read. For example, options with
                                            // statuses 1 then 0 leave the group at "0". A purpose
                                            // whose preferences have no options keeps its own
                                            // consentStatus.
                                            purposeGroupModel.consentStatus =
                                                optionRawData.optInt("consentStatus")
                                                    .toString()
                                            purposeOptionModel.consentStatus =
                                                optionRawData.optInt("consentStatus").toString()
                                            purposeOptionModel.label = optionRawData.optString("label")
                                            // order and isDefault are stored as strings: a missing
                                            // order gives "0" and a missing isDefault gives
                                            // "false".
                                            purposeOptionModel.order =
                                                optionRawData.optInt("order").toString()
                                            purposeOptionModel.isDefault =
                                                optionRawData.optBoolean("isDefault").toString()
                                            // Each option records the ids of its purpose and of
                                            // its custom preference, so it carries its parents'
                                            // ids with it.
                                            purposeOptionModel.purposeId = purposesRawData.optString("id")
                                            purposeOptionModel.customPreferenceId =
                                                customPreferenceRawData.optString("id")

                                            // Add the option to the options list
                                            purposeOptionModels.add(purposeOptionModel)
                                        }
                                        // Set list of options for customPreference model object
                                        purposeItemModel.options = purposeOptionModels
                                    }
                                    // Add the custom preference to the CP list
                                    purposeItemModels.add(purposeItemModel)
                                }

                                // Set the above custom preference list to the purpose group model
                                purposeGroupModel.customPreferences = purposeItemModels
                            }
                            // Add the purpose group to purposes list
                            purposeGroupModels.add(purposeGroupModel)
                            // Add the purpose groups list to the UI model object
                            uiPropertyModel.purposeGroups = purposeGroupModels
                        }
                    }
                    // The whole model is logged through its string form, and only when
                    // ucPurposesData was parsed.
                    OTLogger.log(
                        3,
                        "OTCMP",
                        "UCP Data : $uiPropertyModel"
                    )
                }
            }
            return uiPropertyModel
        }

    }


    /**
     * Builds the always-active label from confObj.alwaysActiveLabel, setting show to "true" along
     * with text, colour and font size. When the key is absent it returns a default TextProperty
     * whose show is left untouched. Once the key exists, text, color, colorDark and fontSize are
     * all required, because getString throws JSONException if any is missing. parsePcUiData calls
     * it only after checking for the key, while parseCategoryData calls it on the purposeTree
     * styling object directly.
     */
    @Throws(org.json.JSONException::class)
    fun parseAlwaysActiveLabel(confObj: JSONObject): TextProperty {
        val labelModel = TextProperty()
        if (confObj.has("alwaysActiveLabel")) {
            val alwaysActiveLabel = confObj.getJSONObject("alwaysActiveLabel")
            labelModel.show = "true"
            labelModel.text = alwaysActiveLabel.getString("text")
            val textColContext = alwaysActiveLabel.getString("color")
            val textColContextDark = alwaysActiveLabel.getString("colorDark")
            labelModel.textColor = DataParserUtils.getColor(themeMode, textColContext, textColContextDark)
            labelModel.fontProperty.fontSize = alwaysActiveLabel.getString("fontSize")
        }
        return labelModel
    }

    /**
     * Builds a button from ucConfig[btnType], hidden with View.GONE when that key is absent. A
     * present button is visible, and its position comes from positionBeforePurpose; a non-zero
     * positionAfterPurpose then replaces it with 10 plus that value. For example, before 2 and
     * after 3 give 13, before 2 and after 0 keep 2, and neither key keeps the default. text,
     * color, colorDark, textColor, textColorDark, borderRadius and fontSize are read with
     * getString, so a missing one throws JSONException.
     */
    @Throws(org.json.JSONException::class)
    fun parseButton(btnType: String, ucConfig: JSONObject): ButtonProperty {
        val properties = ButtonProperty()
        properties.visibility = View.GONE
        if (ucConfig.has(btnType)) {
            val appConfig = ucConfig.getJSONObject(btnType)
            properties.visibility = View.VISIBLE
            properties.show = "true"
            if (appConfig.has("positionBeforePurpose")) {
                properties.position = appConfig.getInt("positionBeforePurpose")
            }
            if (appConfig.has("positionAfterPurpose")) {
                val afterPosition = appConfig.getInt("positionAfterPurpose")
                if (afterPosition != 0) {
                    properties.position = 10 + afterPosition
                }
            }
            properties.text = appConfig.getString("text")
            val backgroundContext = appConfig.getString("color")
            val backgroundContextDark = appConfig.getString("colorDark")
            properties.backgroundColor = DataParserUtils.getColor(themeMode, backgroundContext, backgroundContextDark)
            val textColorContext = appConfig.getString("textColor")
            val textColorContextDark = appConfig.getString("textColorDark")
            properties.textColor = DataParserUtils.getColor(themeMode, textColorContext, textColorContextDark)
            properties.borderRadius = appConfig.getString("borderRadius")
            properties.fontProperty.fontSize = appConfig.getString("fontSize")
        }

        return properties
    }

    /**
     * Loads the stored OT_CMP_VENDOR_DATA JSON and collects the vendor-detail texts into a
     * VendorDetailData. It returns null when nothing is stored or vendorListUIData is missing. It
     * also returns null when vendorListUIData.general, vendorListUIData.vendorDetailsUIData or the
     * top-level appConfig is absent. Malformed stored JSON throws JSONException from the
     * JSONObject constructor, and a vendor-list section of the wrong type throws from
     * parseVendorListUiData.
     */
    fun readVendorData(): VendorDetailData? {
        val modelSharedPreferences =
            context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
        // The store is chosen with the same steps as in readUcpData: the default-user file, or a
        // CMP or profile wrapper around it for the active profile id when multi-profile is on.
        var saveSharedPreference: SharedPreferences = modelSharedPreferences
        val otPreferencesProvider = OTPreferencesProvider(0, context, if (CmpConsentUtils.cmpFlowEnabled) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER")

        val isMultiProfileEnabled: Boolean =
            otPreferencesProvider.sharedPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)
        if (isMultiProfileEnabled) {
            val activeProfileId: String =
                modelSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "") ?: ""
            if (CmpConsentUtils.cmpFlowEnabled) {
                OTLogger.log(
                    3,
                    "OTCMP",
                    "activeprofileId = $activeProfileId"
                )
                saveSharedPreference = CmpUserPreferences(
                    context,
                    modelSharedPreferences,
                    activeProfileId
                )
            } else {
                saveSharedPreference = ProfilePreferences(
                    context,
                    modelSharedPreferences,
                    activeProfileId
                )
            }
        }
        val jsonObject = saveSharedPreference.getString("OT_CMP_VENDOR_DATA", "")
        // The stored string is parsed only when it is non-empty. An empty or null value skips
        // straight to the final return null.
        if (!jsonObject.isNullOrEmpty()) {
            val responseDataJson = JSONObject(jsonObject)
            // The illustration styling is parsed before the null checks below, with the IAB flag
            // false and no PCData. On this path its title is therefore never replaced by
            // illustrationsTitleText, and the result is dropped whenever null is returned.
            val labelModel = parseVendorListUiData(responseDataJson, false, null)

            if (responseDataJson.has("vendorListUIData")) {
                val appconfig =
                    responseDataJson.getJSONObject("vendorListUIData")
                val vendorListData =
                    appconfig.optJSONObject("vendorDetailsUIData")
                val appContext =
                    responseDataJson.optJSONObject("appConfig")
                val generalObject =
                    appconfig.optJSONObject("general")
                // All three sections must exist; if one is missing the method falls through to
                // return null even though the vendor-list UI data was present.
                if (generalObject != null && vendorListData != null && appContext != null) {
                    // Every text below is read with optString, so a missing key yields an empty
                    // string rather than an error, and useRTL defaults to false.
                    val useRtl = generalObject.optBoolean("useRTL")
                    val consentPurposesText =
                        vendorListData.optString("consentPurposes")
                    val legIntPurposesText =
                        vendorListData.optString("legitimateInterestPurposesText")
                    val featuresText = vendorListData.optString("features")
                    val specialFeatureText =
                        vendorListData.optString("specialFeatures")
                    val specialPurposesText =
                        vendorListData.optString("specialPurposes")
                    val lifespanText = vendorListData.optString("lifespan")
                    val lifespanTextDay = vendorListData.optString("lifespanDay")
                    val lifespanTextDays = vendorListData.optString("lifespanDays")
                    val lifespanTextMonth = vendorListData.optString("lifespanMonth")
                    val lifespanTextMonths =
                        vendorListData.optString("lifespanMonths")
                    val vendorsUsePrivacyText =
                        vendorListData.optString("vendorsPolicyText")
                    val legIntClaimPolicyText =
                        vendorListData.optString("legIntClaimPolicyText")
                    val disclosuresTitleText =
                        vendorListData.optString("disclosureTitle")
                    val nonCookieUsageText =
                        vendorListData.optString("nonCookieUsageText")
                    val usageIdentifierText =
                        vendorListData.optString("storageIdentifierText")
                    val usageIdentifierTypeText =
                        vendorListData.optString("storageIdentifierType")
                    val purposeText = vendorListData.optString("storagePurposes")
                    val storageDomainText =
                        vendorListData.optString("storageDomain")
                    val dataDeclarationText =
                        vendorListData.optString("dataDeclarationText")
                    val dataRetentionText =
                        vendorListData.optString("dataRetentionText")
                    val dataStandardsRetentionText =
                        vendorListData.optString("dataStdRetentionText")
                    val domainsUsedText =
                        vendorListData.optString("domainsUsed")
                    val domainsUseText =
                        vendorListData.optString("domainUse")
                    // appConfig is read from the response root, not from vendorListUIData.
                    // templateType matches IAB2V2 in any letter case, so "iab2v2" also sets
                    // isIabV2EnabledCpa.
                    val cpaTemplateID = appContext.optString("templateType", "")
                    val isIabV2EnabledCpa = cpaTemplateID.equals("IAB2V2", ignoreCase = true)
                    val sdkListDetailsText =
                        vendorListData.optString("sdkListText")
                    // The Google-vendor policy text and the toggle setting come from the general
                    // section, not from vendorDetailsUIData. The toggle defaults to false.
                    val googleVendorsText =
                        generalObject.optString("generalVendorsPolicyText")
                    val showLegIntToggleGoogleVendors =
                        generalObject.optBoolean(
                            "showTogglesForGeneralVendors",
                            false
                        )

                    // Arguments are positional, so their order must match the VendorDetailData
                    // constructor. The illustration label model from parseVendorListUiData goes
                    // last.
                    return VendorDetailData(
                        useRtl, isIabV2EnabledCpa, vendorsUsePrivacyText,
                        legIntClaimPolicyText, consentPurposesText, legIntPurposesText,
                        specialPurposesText, specialFeatureText, featuresText, lifespanText,
                        lifespanTextDay, lifespanTextDays, lifespanTextMonth, lifespanTextMonths,
                        disclosuresTitleText, nonCookieUsageText, purposeText,
                        storageDomainText, usageIdentifierText, usageIdentifierTypeText,
                        dataRetentionText, dataDeclarationText, dataStandardsRetentionText,
                        domainsUsedText, domainsUseText, sdkListDetailsText,
                        googleVendorsText, showLegIntToggleGoogleVendors, labelModel
                    )
                }
            }
        }
        return null
    }

    /**
     * Builds the illustration screen styling from vendorListUIData.vendorDetailsUIData, plus
     * colours and a back button from vendorListUIData.general. If either vendorListUIData or
     * vendorDetailsUIData is absent, it returns a default IllustrationUIProperty. The title text
     * is replaced by vendorDataModel.illustrationsTitleText only when isIabV2EnabledCpa is true
     * and a PCData with non-null text is passed. getJSONObject throws JSONException if
     * vendorListUIData is present but is not an object.
     */
    @Throws(org.json.JSONException::class)
    fun parseVendorListUiData(
        responseDataJson: JSONObject,
        isIabV2EnabledCpa: Boolean,
        vendorDataModel: PCData?
    ): IllustrationUIProperty {
        val properties = IllustrationUIProperty()
        if (responseDataJson.has("vendorListUIData")) {
            val appconfig =
                responseDataJson.getJSONObject("vendorListUIData")
            val vendorListData =
                appconfig.optJSONObject("vendorDetailsUIData")
            // Without vendorDetailsUIData nothing is read, not even the general colours or the
            // back button, because that block sits inside this check.
            if (vendorListData != null) {
                val titleModel =
                    parseTextProperty("title", vendorListData)
                if (isIabV2EnabledCpa && vendorDataModel != null) {
                    if (vendorDataModel.illustrationsTitleText != null) {
                        titleModel.text = vendorDataModel.illustrationsTitleText
                    }
                }
                properties.titleProperty = titleModel
                // The description, details description and both toggle labels each come from a
                // separate parse of the same description styling. They start with identical
                // colour, font and alignment but are distinct objects, and the two toggle labels
                // then take their own text.
                properties.descriptionProperty = parseTextProperty("description", vendorListData)
                properties.detailsDescriptionProperty = parseTextProperty("description", vendorListData)
                val consentModel =
                    parseTextProperty("description", vendorListData)
                // A missing consentToggleText gives an empty text, replacing the description text
                // this label was parsed with.
                consentModel.text =
                    vendorListData.optString("consentToggleText")
                properties.consentToggleProperty = consentModel
                val legIntModel =
                    parseTextProperty("description", vendorListData)
                legIntModel.text =
                    vendorListData.optString("legitInterestToggleText")
                properties.legitInterestToggleProperty = legIntModel
                properties.linkProperty = parseLink("link", vendorListData)
                val generalobject =
                    appconfig.optJSONObject("general")
                // Without general, the background colour, toggle colours and back button stay at
                // their IllustrationUIProperty defaults.
                if (generalobject != null) {
                    val backgroundContext =
                        generalobject.optString("backgroundColor")
                    val backgroundContextDark =
                        generalobject.optString("backgroundColorDark")
                    properties.backgroundColor =
                        DataParserUtils.getColor(themeMode, backgroundContext, backgroundContextDark)
                    val activeToggleContext =
                        generalobject.optString("toggleActiveColor")
                    val activeToggleContextDark =
                        generalobject.optString("toggleActiveColorDark")
                    properties.toggleActiveColor =
                        DataParserUtils.getColor(themeMode, activeToggleContext, activeToggleContextDark)
                    val inActiveToggleContext =
                        generalobject.optString("toggleInactiveColor")
                    val inActiveToggleContextDark =
                        generalobject.optString("toggleInactiveColorDark")
                    properties.toggleInactiveColor =
                        DataParserUtils.getColor(themeMode, inActiveToggleContext, inActiveToggleContextDark)
                    if (!generalobject.optString("lineBreakColor").isNullOrEmpty()) {
                        val lineBreakColorContext =
                            generalobject.optString("lineBreakColor")
                        val lineBreakColorContextDark =
                            generalobject.optString("lineBreakColorDark")
                        DataParserUtils.getColor(themeMode, lineBreakColorContext, lineBreakColorContextDark)
                    }
                    val buttons =
                        generalobject.optJSONObject("buttons")
                    // The back button is nested under general.buttons.backButton; if any level is
                    // missing, the default back button is kept.
                    if (buttons != null) {
                        val backButtonObject =
                            buttons.optJSONObject("backButton")
                        if (backButtonObject != null) {
                            properties.backButtonProperty = parseBackButton(backButtonObject)
                        }
                    }
                }
            }
        }
        return properties
    }

    /**
     * Parses a preference-center response into PCData. pcUIData.general and the purposeTree
     * styling fill a ThemeProperty, then the logo, buttons and links are added. For non-IAB
     * templates, focus colours, filter, menu and accessibility labels are added as well. An empty
     * response skips all of that and returns a PCData built from an empty general object and a
     * default ThemeProperty. When general exists, purposeTree.styling.headerTitle is required,
     * otherwise JSONException is thrown. The returned IAB flag comes from appConfig.templateType,
     * while the isIabV2EnabledCpa argument only gates the non-IAB block.
     */
    @Throws(org.json.JSONException::class)
    fun parsePcUiData(pcResponseData: JSONObject, isIabV2EnabledCpa: Boolean): PCData {
        // appContext stays an empty object when general is missing. The reads after this block
        // then fall back to empty strings and false.
        var appContext = JSONObject()
        val pcAppearance = ThemeProperty()
        // A non-empty response must include pcUIData, or getJSONObject throws. general is
        // optional: when it is missing, all theme styling is skipped, but the logo, buttons and
        // links are still read.
        if (pcResponseData.length() > 0) {
            val appCont = pcResponseData.getJSONObject("pcUIData")
            if (appCont.has("general")) {
                appContext = appCont.getJSONObject("general")
                val backgroundContext = appContext.optString("backgroundColor")
                val backgroundContextDark =
                    appContext.optString("backgroundColorDark")
                pcAppearance.backgroundColor =
                    DataParserUtils.getColor(themeMode, backgroundContext, backgroundContextDark)
                val activeToggleText =
                    appContext.optString("toggleActiveColor")
                val activeToggleTextDark =
                    appContext.optString("toggleActiveColorDark")
                pcAppearance.toggleActiveColor =
                    DataParserUtils.getColor(themeMode, activeToggleText, activeToggleTextDark)
                val inActiveToggleText =
                    appContext.optString("toggleInactiveColor")
                val inActiveToggleTextDark =
                    appContext.optString("toggleInactiveColorDark")
                pcAppearance.toggleInactiveColor =
                    DataParserUtils.getColor(themeMode, inActiveToggleText, inActiveToggleTextDark)
                // The line break is shown only when lineBreakColor is present and non-empty;
                // otherwise showLineBreak and lineBreakColor keep their defaults.
                if (appContext.has("lineBreakColor")) {
                    val LineOptionalElementContext =
                        appContext.optString("lineBreakColor")
                    if (!LineOptionalElementContext.isNullOrEmpty()) {
                        pcAppearance.showLineBreak = "true"
                        val lineOptionalElementContext =
                            appContext.optString("lineBreakColor")
                        val lineOptionalElementContextDark =
                            appContext.optString("lineBreakColorDark")
                        pcAppearance.lineBreakColor = DataParserUtils.getColor(
                            themeMode,
                            lineOptionalElementContext,
                            lineOptionalElementContextDark
                        )
                    }
                }
                pcAppearance.consentText = appContext.optString("consentText")
                val isSdkLevelOptOutEnabledForSdk =
                    appContext.optBoolean("sdkLevelOptOutShow")
                // sdkLevelOptOutShow is stored as the string "true" or "false", while useRTL is
                // stored as a Boolean. Both are false when their keys are missing.
                pcAppearance.sdkLevelOptOutShow = isSdkLevelOptOutEnabledForSdk.toString()
                val rightToLeftEnabled =
                    appContext.optBoolean("useRTL")
                pcAppearance.useRTL = rightToLeftEnabled
                pcAppearance.regionAriaLabel =
                    appContext.optString("regionAriaLabel")
                // purposeTree, its styling and styling.headerTitle are required here, because
                // getJSONObject throws when any of them is missing. This differs from the optional
                // sections around it.
                val purposeTreeObject =
                    appCont.getJSONObject("purposeTree")
                val stylingObject =
                    purposeTreeObject.getJSONObject("styling")
                val commonTitleModel = TextProperty()
                val titleObject =
                    stylingObject.getJSONObject("headerTitle")
                // applyHeaderTitle sets colour, show flag, alignment and font size, and the text
                // is assigned afterwards. That text is also required, since getString throws when
                // headerTitle has no text.
                applyHeaderTitle(titleObject, commonTitleModel)
                commonTitleModel.text = titleObject.getString("text")
                pcAppearance.headerTitleProperty = commonTitleModel
                // The DS ID title and timestamp title start with headerTitle styling and no text.
                // Their text is filled only when dsIdDetails exists below, and they are hidden
                // when it does not.
                pcAppearance.dsIdTitleProperty = parseItemTitle(titleObject)
                pcAppearance.timestampTitleProperty = parseItemTitle(titleObject)
                val vendorListLabelModel = TextProperty()
                // The vendor list label is hidden when vendorsListLabel is missing or empty, and
                // takes headerTitle styling when present. When itemTitle styling exists, this
                // label is rebuilt below and replaced.
                if (appContext.has("vendorsListLabel")) {
                    val vendorsListLabel = appContext.optString("vendorsListLabel")
                    if (!vendorsListLabel.isNullOrEmpty()) {
                        applyHeaderTitle(
                            titleObject,
                            vendorListLabelModel
                        )
                        vendorListLabelModel.text =
                            appContext.optString("vendorsListLabel")
                    } else {
                        vendorListLabelModel.visibility = View.GONE
                    }
                } else {
                    vendorListLabelModel.visibility = View.GONE
                }
                pcAppearance.vendorListProperty.labelProperty = vendorListLabelModel
                if (appContext.has("sdkListManageServicesLabel")) {
                    val sdkListManageServicesLabel = TextProperty()
                    val isSdkListManageServicesLabelRequired =
                        appContext.optString("sdkListManageServicesLabel")
                    // The manage-services label needs non-empty text plus either sdkListShow true
                    // or a visible vendor list label. Once the text is non-empty, sdkListShow is
                    // read with getBoolean before the visibility check, so a missing sdkListShow
                    // throws JSONException even when the vendor label is visible. When the
                    // conditions fail, the property keeps its default.
                    if (isSdkListManageServicesLabelRequired != null && isSdkListManageServicesLabelRequired.isNotEmpty()
                        && (appContext.getBoolean("sdkListShow")
                                || pcAppearance.vendorListProperty.labelProperty.visibility
                                == View.VISIBLE)
                    ) {
                        sdkListManageServicesLabel.text = appContext.optString(
                            "sdkListManageServicesLabel"
                        )
                        applyHeaderTitle(titleObject, sdkListManageServicesLabel)
                        sdkListManageServicesLabel.show = "true"
                        pcAppearance.sdkListManageServicesProperty = sdkListManageServicesLabel
                    }
                }
                val commonSdkListLabel = TextProperty()
                // The SDK list label shows only when sdkListShow is true, and its text is
                // sdkListLabel, which is empty when missing. Like the vendor label, it is replaced
                // below when itemTitle styling exists.
                if (appContext.has("sdkListShow") && appContext.optBoolean("sdkListShow")) {
                    applyHeaderTitle(titleObject, commonSdkListLabel)
                    commonSdkListLabel.text = appContext.optString("sdkListLabel")
                } else {
                    commonSdkListLabel.visibility = View.GONE
                }
                pcAppearance.sdkListProperty.labelProperty = commonSdkListLabel
                val showOTLogo = appContext.optBoolean("showOTLogo")
                pcAppearance.showOTLogo = showOTLogo
                // These accessibility and announcement texts fall back to fixed English strings,
                // or to an empty string, when the response omits them.
                pcAppearance.clearButtonAnnouncement =
                    appContext.optString("clearButtonAnnouncement", "Filters cleared, no items selected")
                pcAppearance.alphabeticFilterAriaLabel =
                    appContext.optString("alphabeticFilterAriaLabel", "Filter <X> through <Y>")
                pcAppearance.copyConfirmationAriaLabel =
                    appContext.optString("copyConfirmationAriaLabel", "Data copied to clipboard")
                pcAppearance.openNewViewAriaLabel =
                    appContext.optString("openNewViewAriaLabel", "")
                pcAppearance.pcLinkAriaLabel =
                    appContext.optString("pcLinkScreenReaderAriaLabel", "")

                if (stylingObject.has("alwaysActiveLabel")) {
                    pcAppearance.alwaysActiveLabelProperty = parseAlwaysActiveLabel(stylingObject)
                }
                // The summary title, summary description and DS ID description styling all come
                // from the summary section. dsIdDescriptionProperty keeps the summary description
                // text unless dsIdDetails below supplies or hides it.
                if (appCont.has("summary")) {
                    val summaryObject = appCont.getJSONObject("summary")
                    pcAppearance.summaryTitleProperty = parseTextProperty("title", summaryObject)
                    pcAppearance.summaryDescriptionProperty =
                        parseTextProperty("description", summaryObject)
                    pcAppearance.dsIdDescriptionProperty =
                        parseTextProperty("description", summaryObject)
                }

                // The DS ID details and the item-title versions of the list labels are handled
                // only in this branch. Without itemTitle styling, the DS ID fields are neither
                // filled nor hidden here.
                if (stylingObject.has("itemTitle")) {
                    val itemTitleObject =
                        stylingObject.getJSONObject("itemTitle")
                    val itemTitle = parseItemTitle(itemTitleObject)
                    pcAppearance.itemTitleProperty = itemTitle
                    // itemTitleColor is replaced only when the parsed item title has a non-null
                    // colour.
                    itemTitle.textColor?.let {
                        pcAppearance.itemTitleColor = it
                    }
                    //Load Dsid Data If Available
                    if (appCont.has("dsIdDetails")) {
                        pcAppearance.showDsId = "true"
                        val dsIdObject =
                            appCont.getJSONObject("dsIdDetails")
                        // The DS ID value, timestamp and not-yet-consented texts each get their
                        // own copy of the item-title styling. The DS ID value text is dsidText,
                        // which is empty when missing.
                        pcAppearance.dsIdProperty = parseItemTitle(itemTitleObject).apply {
                            text = dsIdObject.optString("dsidText")
                        }
                        pcAppearance.timestampProperty = parseItemTitle(itemTitleObject)
                        pcAppearance.notYetConsentedProperty = parseItemTitle(itemTitleObject)
                        pcAppearance.dsIdTitleProperty.text = dsIdObject.optString("titleText")
                        val timeStampTitle =
                            dsIdObject.optString("timestampTitleText")
                        // An empty timestampTitleText hides both the timestamp title and the
                        // timestamp value.
                        if (!timeStampTitle.isNullOrEmpty()) {
                            pcAppearance.timestampTitleProperty.text = timeStampTitle
                        } else {
                            pcAppearance.timestampTitleProperty.visibility = View.GONE
                            pcAppearance.timestampProperty.visibility = View.GONE
                        }
                        pcAppearance.showDividerBar = dsIdObject.optBoolean("showDividerBar")
                        pcAppearance.notYetConsentedProperty.text =
                            dsIdObject.optString("notYetConsentedText")
                        val descriptionText =
                            dsIdObject.optString("descriptionText")
                        // An empty descriptionText hides the DS ID description instead of leaving
                        // the summary text in place.
                        if (!descriptionText.isNullOrEmpty()) {
                            pcAppearance.dsIdDescriptionProperty.text = descriptionText
                        } else {
                            pcAppearance.dsIdDescriptionProperty.visibility = View.GONE
                        }
                        val copyButtonVoiceOverText =
                            dsIdObject.optString("copyButtonVoiceOverLabel")
                        pcAppearance.copyButtonProperty.voiceOverText = copyButtonVoiceOverText
                        //Show last consent value from shared preferences
                        val lastConsentDate =
                            LastConsentDateReader.getLastConsentDate(
                                OTPreferencesProvider(
                                    context,
                                    ".OT_CMP_DEFAULT_USER"
                                )
                            )
                        // The last consent date is read through a new OTPreferencesProvider for
                        // the CMP default user. A non-zero value is formatted in the device's
                        // default time zone, while zero shows notYetConsentedText instead. For
                        // example, a stored 0 displays that text, and any other value is shown as
                        // a formatted timestamp.
                        val lastConsentText = if (lastConsentDate != 0L) {
                            CommonUtils.formatTimestamp(
                                lastConsentDate,
                                true,
                                TimeZone.getDefault()
                            )
                        } else {
                            dsIdObject.optString("notYetConsentedText")
                        }
                        pcAppearance.timestampProperty.text = lastConsentText
                    } else {
                        // Without dsIdDetails, every DS ID view, including the copy button, is
                        // hidden.
                        pcAppearance.dsIdProperty.visibility = View.GONE
                        pcAppearance.timestampProperty.visibility = View.GONE
                        pcAppearance.notYetConsentedProperty.visibility = View.GONE
                        pcAppearance.dsIdDescriptionProperty.visibility = View.GONE
                        pcAppearance.dsIdTitleProperty.visibility = View.GONE
                        pcAppearance.timestampTitleProperty.visibility = View.GONE
                        pcAppearance.notYetConsentedProperty.visibility = View.GONE
                        pcAppearance.copyButtonProperty.visibility = View.GONE
                    }
                    // These two labels repeat the headerTitle-based ones above with item-title
                    // styling and replace them on the ThemeProperty, following the same visibility
                    // rules.
                    val vendorsListLabelModel = TextProperty()
                    if (appContext.has("vendorsListLabel")) {
                        val vendorsListLabel =
                            appContext.optString("vendorsListLabel")
                        if (!vendorsListLabel.isNullOrEmpty()) {
                            applyHeaderTitle(
                                itemTitleObject,
                                vendorsListLabelModel
                            )
                            vendorsListLabelModel.text =
                                appContext.optString("vendorsListLabel")
                        } else {
                            vendorsListLabelModel.visibility = View.GONE
                        }
                    } else {
                        vendorsListLabelModel.visibility = View.GONE
                    }
                    pcAppearance.vendorListProperty.labelProperty = vendorsListLabelModel
                    val commonSdkListLabel = TextProperty()
                    if (appContext.has("sdkListShow") && appContext.optBoolean(
                            "sdkListShow"
                        )
                    ) {
                        applyHeaderTitle(itemTitleObject, commonSdkListLabel)
                        commonSdkListLabel.text = appContext.optString("sdkListLabel")
                    } else {
                        commonSdkListLabel.visibility = View.GONE
                    }
                    pcAppearance.sdkListProperty.labelProperty = commonSdkListLabel
                }
            }

            // The logo, buttons and links are read whenever pcUIData exists, even without a
            // general section.
            val logoProperty = LogoProperty()
            if (pcResponseData.getJSONObject("pcUIData").has("logo")) {
                logoProperty.show = "true"
                logoProperty.visibility = View.VISIBLE
                val logoObject =
                    pcResponseData.getJSONObject("pcUIData").getJSONObject("logo")
                // A missing url or voice-over text defaults to an empty string. show and
                // visibility depend only on whether the logo key exists.
                logoProperty.url = logoObject.optString("url", "")
                logoProperty.voiceOverText =
                    logoObject.optString("logoVoiceOverText", "")
            } else {
                logoProperty.visibility = View.GONE
            }
            pcAppearance.logoProperty = logoProperty
            if (pcResponseData.getJSONObject("pcUIData").has("buttons")) {
                val buttonsObject =
                    pcResponseData.getJSONObject("pcUIData").getJSONObject("buttons")
                // Each parseButton call yields a hidden button when its key is absent, so once
                // buttons exists all three buttons are assigned. The close button is parsed from
                // the same buttons object.
                pcAppearance.acceptAllButton = parseButton("acceptAll", buttonsObject)
                pcAppearance.rejectAllButton = parseButton("rejectAll", buttonsObject)
                pcAppearance.savePreferencesButton =
                    parseButton("savePreferencesButton", buttonsObject)
                pcAppearance.closeButtonProperty = parseCloseButton(buttonsObject)
                // The theme's back button is replaced only when buttons.backButton exists.
                if (buttonsObject.has("backButton")) {
                    val backObject = buttonsObject.getJSONObject("backButton")
                    pcAppearance.backButtonProperty = parseBackButton(backObject)
                }
            }
            // The policy link is parsed only when links exists, and parseLink itself hides it when
            // policyLink is empty.
            if (pcResponseData.getJSONObject("pcUIData").has("links")) {
                val linksObject =
                    pcResponseData.getJSONObject("pcUIData").getJSONObject("links")
                pcAppearance.policyLinkProperty = parseLink("policyLink", linksObject)
            }

            // The settings below apply only when the caller says the template is not IAB2V2.
            // appContext here is the general object, or an empty object when general was missing.
            if (!isIabV2EnabledCpa) {
                val isButtonBorderVisible =
                    appContext.optBoolean("buttonBorderShow")
                if (appContext.has("buttonFocusColor")) {
                    val focusColor = appContext.optString("buttonFocusColor")
                    // Focus colours are stored as the raw string from the response rather than
                    // passed through DataParserUtils.getColor, so no light or dark choice is made.
                    pcAppearance.savePreferencesButton.focusColor = focusColor
                    pcAppearance.acceptAllButton.focusColor = focusColor
                    pcAppearance.rejectAllButton.focusColor = focusColor
                    pcAppearance.closeButtonProperty.buttonProperty.focusColor = focusColor
                }
                if (appContext.has("buttonFocusTextColor")) {
                    val focusTextColor =
                        appContext.optString("buttonFocusTextColor")
                    pcAppearance.savePreferencesButton.focusTextColor = focusTextColor
                    pcAppearance.acceptAllButton.focusTextColor = focusTextColor
                    pcAppearance.rejectAllButton.focusTextColor = focusTextColor
                    pcAppearance.closeButtonProperty.buttonProperty.focusTextColor = focusTextColor
                    // Border colours are set only when buttonFocusTextColor exists and
                    // buttonBorderShow is true. Each focus border then uses the focus text colour,
                    // and each border takes its own button's text colour. That step is skipped for
                    // a null text colour and, for the close button, also for an empty one.
                    if (isButtonBorderVisible) {
                        pcAppearance.savePreferencesButton.focusBorderColor = focusTextColor
                        pcAppearance.acceptAllButton.focusBorderColor = focusTextColor
                        pcAppearance.rejectAllButton.focusBorderColor = focusTextColor
                        pcAppearance.closeButtonProperty.buttonProperty.focusBorderColor = focusTextColor
                        //Border takes the button's text color
                        pcAppearance.savePreferencesButton.textColor?.let {
                            pcAppearance.savePreferencesButton.borderColor = it
                        }
                        pcAppearance.acceptAllButton.textColor?.let {
                            pcAppearance.acceptAllButton.borderColor = it
                        }
                        pcAppearance.rejectAllButton.textColor?.let {
                            pcAppearance.rejectAllButton.borderColor = it
                        }
                        pcAppearance.closeButtonProperty.buttonProperty.textColor?.takeIf { it.isNotEmpty() }?.let {
                            pcAppearance.closeButtonProperty.buttonProperty.borderColor = it
                        }
                    }
                }

                // filterClearText is set only when JsonUtils.isJsonEmpty reports the filter object
                // as non-empty.
                val filterObject = appCont.optJSONObject("filter")
                if (!JsonUtils.isJsonEmpty(filterObject)) {
                    pcAppearance.filterClearText =
                        filterObject?.optString("filterClearText")
                }

                if (appCont.has("menu")) {
                    val menuObject = appCont.getJSONObject("menu")
                    // A present menu replaces the menu property with a fresh MenuProperty whose
                    // colours are raw strings, each empty when its key is missing.
                    pcAppearance.menuProperty = MenuProperty()
                    pcAppearance.menuProperty.color =
                        menuObject.optString("color")
                    pcAppearance.menuProperty.textColor =
                        menuObject.optString("textColor")
                    pcAppearance.menuProperty.focusColor =
                        menuObject.optString("focusColor")
                    pcAppearance.menuProperty.focusTextColor =
                        menuObject.optString("focusTextColor")
                    pcAppearance.menuProperty.activeColor =
                        menuObject.optString("activeColor")
                    pcAppearance.menuProperty.activeTextColor =
                        menuObject.optString("activeTextColor")
                }

                // The vendor labels are assigned only when their keys exist, so absent keys keep
                // the ThemeProperty defaults instead of becoming empty strings.
                if (appContext.has("iabVendorsLabel")) pcAppearance.iabVendorsLabel =
                    appContext.optString("iabVendorsLabel")
                if (appContext.has("googleVendorsLabel")) pcAppearance.googleVendorsLabel =
                    appContext.optString("googleVendorsLabel")

                //Set qr content description
                pcAppearance.qrCodeAriaLabel =
                    appContext.optString("qrCodeAriaLabel", "QR Code Image")

                // set heading aria label
                pcAppearance.headingAriaLabel =
                    appContext.optString("headingAriaLabel", "")

                // set filter aria label
                pcAppearance.filterAriaLabel =
                    appContext.optString("filterAriaLabel", "Filter")

                // Like the other aria labels, selectedAriaLabel falls back to a fixed English
                // string.
                pcAppearance.selectedAriaLabel =
                    appContext.optString("selectedAriaLabel", "Selected")
            }
        }
        // These values are read outside the pcUIData branch, from whatever appContext holds: the
        // general object, or an empty object that yields empty strings and false. cpaTemplateID
        // holds the whole appConfig object, and a missing appConfig gives false for
        // isIabV2Enabled.
        val cpaTemplateID = pcResponseData.optJSONObject("appConfig")
        val rightToLeftEnabled = appContext.optBoolean("useRTL")
        val cpaConsentTextEnabled = appContext.optString("consentText")
        val cpaLegIntTextEnabled = appContext.optString("legitInterestText")
        val illustrationsTitleText = appContext.optString("illustrationsTitleText")
        val allowAllConsentText = appContext.optString("allowAllConsentText")
        val showOTLogo = appContext.optBoolean("showOTLogo")
        val sdkListLabel = appContext.optString("sdkListLabel")
        val isSdkLevelOptOutEnabled = appContext.optBoolean("sdkLevelOptOutShow")
        val isButtonBorderShow = appContext.optBoolean("buttonBorderShow")
        // A templateType equal to IAB2V2 in any letter case sets the flag. For example, "Iab2v2"
        // gives true and a missing templateType gives false.
        val isIabV2Enabled =
            cpaTemplateID?.optString("templateType", "")?.equals("IAB2V2", true) ?: false
        // Arguments are positional, so their order must match the PCData constructor. The parsed
        // ThemeProperty goes last.
        return PCData(
            rightToLeftEnabled,
            isIabV2Enabled,
            cpaConsentTextEnabled,
            cpaLegIntTextEnabled,
            illustrationsTitleText,
            allowAllConsentText,
            isSdkLevelOptOutEnabled,
            sdkListLabel,
            isButtonBorderShow,
            showOTLogo,
            pcAppearance
        )
    }

    /**
     * Copies header-title styling from a JSON node onto an existing label without touching its
     * text or visibility. textColor, textColorDark, textAlign and fontSize are read with getString
     * and throw JSONException when missing. show uses optBoolean and becomes "false" when absent.
     * parsePcUiData applies it with both headerTitle and itemTitle nodes.
     */
    @Throws(org.json.JSONException::class)
    fun applyHeaderTitle(headerTitleData: JSONObject, labelProperty: TextProperty) {
        labelProperty.textColor = DataParserUtils.getColor(
            themeMode,
            headerTitleData.getString("textColor"),
            headerTitleData.getString("textColorDark")
        )
        labelProperty.show = headerTitleData.optBoolean("show").toString()
        labelProperty.textAlignment = OTUIHelper.getTextAlignment(headerTitleData.getString("textAlign"))
        labelProperty.fontProperty.fontSize = headerTitleData.getString("fontSize")
    }

    /**
     * Builds the detail screen for one category and stores the result on pcData as pcTextProperty
     * and purposeData, instead of returning it. Styling comes from pcUIData in pcResponseData, and
     * text comes from categoryData. The title font is taken from
     * pcData.themeProperty.summaryTitleProperty, so pcData must already carry its theme. When
     * purposeTree exists, its styling must contain itemTitle and itemDescription with all four
     * style keys. A missing node becomes an empty JSONObject, which makes parseItemTitle throw.
     */
    @Throws(org.json.JSONException::class)
    fun parseCategoryData(
        pcResponseData: JSONObject,
        categoryData: JSONObject,
        pcData: PCData,
        isIabV2Enabled: Boolean
    ) {
        val pcAppearance = PcTextProperty()
        var appconfig = pcResponseData.optJSONObject("pcUIData")

        //check if back button is present and set to model
        if (appconfig.has("general")) {
            // The back button from general is set first; a non-empty buttons.backButton in the
            // purposeTree branch below replaces it, because that assignment runs later.
            val generalObject = appconfig.getJSONObject("general")
            if (generalObject.has("backButton")) {
                val backObject = generalObject.getJSONObject("backButton")
                pcAppearance.backButtonProperty = parseBackButton(backObject)
            }
            val backgroundContext = generalObject.optString("backgroundColor")
            val backgroundContextDark =
                generalObject.optString("backgroundColorDark")
            pcAppearance.backgroundColor =
                DataParserUtils.getColor(themeMode, backgroundContext, backgroundContextDark)
            val baseActiveToggleContext =
                generalObject.optString("toggleActiveColor")
            val baseActiveToggleContextDark =
                generalObject.optString("toggleActiveColorDark")
            pcAppearance.toggleActiveColor =
                DataParserUtils.getColor(themeMode, baseActiveToggleContext, baseActiveToggleContextDark)
            val baseInActiveToggleContext =
                generalObject.optString("toggleInactiveColor")
            val baseInActiveToggleContextDark =
                generalObject.optString("toggleInactiveColorDark")
            pcAppearance.toggleInactiveColor =
                DataParserUtils.getColor(themeMode, baseInActiveToggleContext, baseInActiveToggleContextDark)
        }

        // The styling nodes default to empty objects, so the later optString reads give empty
        // strings when purposeTree or a node is missing.
        var illustrationStyling = JSONObject()
        var groupTitleStyling = JSONObject()
        var groupDescStyling = JSONObject()
        var parentCatStyling = JSONObject()

        if (appconfig.has("purposeTree")) {
            val stylingConfig =
                appconfig.getJSONObject("purposeTree").optJSONObject("styling")
            if (stylingConfig != null) {
                groupTitleStyling = stylingConfig.optJSONObject("itemTitle") ?: JSONObject()
                illustrationStyling = stylingConfig.optJSONObject("itemDetailsLinks") ?: JSONObject()
                groupDescStyling = stylingConfig.optJSONObject("itemDescription") ?: JSONObject()
                parentCatStyling = stylingConfig.optJSONObject("itemDetailsConsentCheckboxInfo") ?: JSONObject()
            }
            // The title and header title each get a separate item-title parse, and both show
            // groupName. Only the title takes the summary title's font property from pcData.
            pcAppearance.titleProperty = parseItemTitle(groupTitleStyling)
            pcAppearance.titleProperty.text = categoryData.optString("groupName")
            pcAppearance.titleProperty.fontProperty = pcData.themeProperty.summaryTitleProperty.fontProperty

            pcAppearance.headerTitleProperty = parseItemTitle(groupTitleStyling)
            pcAppearance.headerTitleProperty.text = categoryData.optString("groupName")

            pcAppearance.descriptionProperty = parseItemTitle(groupDescStyling)
            val descriptionName =
                categoryData.optString("groupDescription")
            val descriptionLegal =
                categoryData.optString("descriptionLegal")
            // descriptionLegal wins when it is non-empty. For example, with groupDescription "A"
            // and descriptionLegal "B" the text is "B", and with descriptionLegal empty it is "A".
            pcAppearance.descriptionProperty.text =
                if (!descriptionLegal.isNullOrEmpty()) descriptionLegal else descriptionName
            val buttons = appconfig.optJSONObject("buttons")
            if (buttons != null && !JsonUtils.isJsonEmpty(buttons.optJSONObject("backButton"))) {
                val bck = buttons.optJSONObject("backButton")
                pcAppearance.backButtonProperty = parseBackButton(bck)
            }
            // The always-active label is parsed from the purposeTree styling object and shows only
            // if that object has an alwaysActiveLabel key.
            pcAppearance.alwaysActiveLabelProperty = parseAlwaysActiveLabel(stylingConfig)
            val appContext = appconfig.optJSONObject("general")
            // The consent and legitimate-interest texts use item-description styling. Their text
            // comes from general and keeps its default when general is missing.
            pcAppearance.consentTextProperty = parseItemTitle(groupDescStyling).apply {
                if (appContext != null) text = appContext.optString("consentText")
            }
            pcAppearance.legitInterestTextProperty = parseItemTitle(groupDescStyling).apply {
                if (appContext != null) text = appContext.optString("legitInterestText")
            }

        }
        // All three links are separate parses of the same policyLink config, so they share its
        // url, colours and font. Each then takes its own text from the itemDetailsLinks styling
        // and is shown only when that text is non-empty. For example, an empty vendorListText
        // hides the vendor link text.
        if (appconfig.has("links")) {
            val links = appconfig.getJSONObject("links")
            val privacyPolicy = parseLink("policyLink", links)
            val cookiePolicy = parseLink("policyLink", links)
            val vendorLink = parseLink("policyLink", links)
            val sdkListLabel = illustrationStyling.optString("sdkListText")
            privacyPolicy.linkTextProperty.text = sdkListLabel
            if (!privacyPolicy.linkTextProperty.text.isNullOrEmpty()) {
                privacyPolicy.linkTextProperty.visibility = View.VISIBLE
            } else {
                privacyPolicy.linkTextProperty.visibility = View.GONE
            }
            val vendorLabel = illustrationStyling.optString("vendorListText")
            vendorLink.linkTextProperty.text = vendorLabel
            if (!vendorLink.linkTextProperty.text.isNullOrEmpty()) {
                vendorLink.linkTextProperty.visibility = View.VISIBLE
            } else {
                vendorLink.linkTextProperty.visibility = View.GONE
            }
            val cookieLabel = illustrationStyling.optString("fullLegalText")
            cookiePolicy.linkTextProperty.text = cookieLabel
            if (!cookiePolicy.linkTextProperty.text.isNullOrEmpty()) {
                cookiePolicy.linkTextProperty.visibility = View.VISIBLE
            } else {
                cookiePolicy.linkTextProperty.visibility = View.GONE
            }
            // privacyPolicy carries sdkListText and cookiePolicy carries fullLegalText, so they
            // fill the SDK list slot and the full legal slot respectively.
            pcAppearance.sdkListLinkProperty = privacyPolicy
            pcAppearance.vendorListLinkProperty = vendorLink
            pcAppearance.fullLegalLinkProperty = cookiePolicy
        }
        // The status and sub-category texts are set only for non-IAB templates. Without
        // itemDetailsConsentCheckboxInfo, they become empty strings.
        if (!isIabV2Enabled) {
            pcAppearance.activeText = parentCatStyling.optString("activeText")
            pcAppearance.inactiveText = parentCatStyling.optString("inActiveText")
            pcAppearance.interactionChoiceText = parentCatStyling.optString("interactionChoiceText")
            pcAppearance.subCategoryHeaderText = parentCatStyling.optString("subCategoryHeaderText")
        }

        // The model built from categoryData gets its position and description details from the
        // itemDetailsLinks styling. pcData receives both that model and the text properties in the
        // same block.
        categoryData.toDataModel().let {
            it.position = illustrationStyling.optString("position")
            it.descriptionDetails = illustrationStyling.optString("descriptionDetails")
            it.generalVendorListText = illustrationStyling.optString("generalVendorListText", "")
            pcData.pcTextProperty = pcAppearance
            pcData.purposeData = it
        }
    }

    /**
     * Chooses how the close control appears from buttonData.closeButton. showText true gives a
     * text button with the icon hidden. If showAsLink is also true, it becomes a link: showAsLink
     * is true, the button is hidden, showAsButton is "false", and no background or radius is read.
     * showText false gives an icon built as a BackButtonProperty from imgcolor, imgcolorDark and
     * closeBtnVoiceOverText, with the button hidden. Without closeButton, the control, button and
     * icon are all hidden. showAsButton stays "true" in every case but the link case.
     */
    @Throws(org.json.JSONException::class)
    fun parseCloseButton(buttonData: JSONObject): CloseIconProperty {
        val propertyObject = CloseIconProperty()
        propertyObject.showAsButton = "true"
        if (buttonData.has("closeButton")) {
            val closebutton = buttonData.getJSONObject("closeButton")
            val showAsActionBarItem = closebutton.optBoolean("showText")
            val isLinkRequired = closebutton.optBoolean("showAsLink")
            if (showAsActionBarItem) {
                val buttonProperty = ButtonProperty()
                buttonProperty.text = closebutton.optString("text")
                val textColorContext = closebutton.optString("textColor")
                val textColorContextDark =
                    closebutton.optString("textColorDark")
                buttonProperty.textColor = DataParserUtils.getColor(
                    themeMode,
                    textColorContext,
                    textColorContextDark
                )
                buttonProperty.fontProperty.fontSize = closebutton.optString("fontSize")
                if (isLinkRequired) {
                    propertyObject.showAsLink = true
                    buttonProperty.visibility = View.GONE
                    propertyObject.showAsButton = "false"
                } else {
                    val backgroundContext =
                        closebutton.optString("color")
                    val backgroundContextDark =
                        closebutton.optString("colorDark")
                    buttonProperty.backgroundColor = DataParserUtils.getColor(
                        themeMode, backgroundContext,
                        backgroundContextDark
                    )
                    buttonProperty.borderRadius = closebutton.optString("borderRadius")
                }
                propertyObject.buttonProperty = buttonProperty
                propertyObject.iconProperty.visibility = View.GONE
            } else {
                val backButtonProperty = BackButtonProperty()
                backButtonProperty.visibility = View.VISIBLE
                propertyObject.buttonProperty.visibility = View.GONE
                backButtonProperty.color = DataParserUtils.getColor(
                    themeMode, closebutton.optString(
                        "imgcolor"
                    ),
                    closebutton.optString("imgcolorDark")
                )
                backButtonProperty.voiceOverText = closebutton.optString(
                    "closeBtnVoiceOverText"
                )
                propertyObject.iconProperty = backButtonProperty
            }
        } else {
            propertyObject.visibility = View.GONE
            propertyObject.buttonProperty.visibility = View.GONE
            propertyObject.iconProperty.visibility = View.GONE

        }
        return propertyObject
    }

    /**
     * Builds a policy link from confObj[linkName]; a null confObj is tolerated, because link is
     * then null. When JsonUtils.isJsonEmpty reports the link as non-empty, it is shown with its
     * url, voice-over text and a text property carrying text, colour, alignment and font size.
     * Each of those falls back to an empty string. Otherwise both the link and its text are hidden
     * with View.GONE, and show keeps its default.
     */
    fun parseLink(linkName: String?, confObj: JSONObject?): PolicyLinkProperty {
        val properties = PolicyLinkProperty()
        val link = confObj?.optJSONObject(linkName)
        if (!JsonUtils.isJsonEmpty(link)) {
            properties.show = "true"
            properties.visibility = View.VISIBLE
            properties.url = link?.optString("url")
            properties.voiceOverText = link?.optString("linkVoiceOverText")
            val textProperty = TextProperty()
            textProperty.text = link?.optString("text")
            val textColor = link?.optString("textColor")
            val textColorDark =
                link?.optString("textColorDark")
            textProperty.textColor = DataParserUtils.getColor(
                themeMode, textColor, textColorDark
            )
            textProperty.textAlignment = OTUIHelper.getTextAlignment(link?.optString("textAlign"))
            textProperty.fontProperty.fontSize = link?.optString("fontSize")
            properties.linkTextProperty = textProperty
        } else {
            properties.visibility = View.GONE
            properties.linkTextProperty.visibility = View.GONE
        }
        return properties
    }

    /**
     * Builds a label from confObj[labelName], setting show to "true" or "false" according to
     * whether the key exists. A present label becomes visible with its text, font size, colour and
     * alignment, each read as an empty string when missing. An absent label keeps the TextProperty
     * defaults. getJSONObject throws JSONException only when the key holds something other than an
     * object.
     */
    @Throws(org.json.JSONException::class)
    fun parseTextProperty(labelName: String, confObj: JSONObject): TextProperty {
        val labelModel = TextProperty()
        val hasLabel = confObj.has(labelName)
        labelModel.show = hasLabel.toString()
        if (hasLabel) {
            val alwaysActiveLabel = confObj.getJSONObject(labelName)
            labelModel.visibility = View.VISIBLE
            labelModel.text = alwaysActiveLabel.optString("text")
            labelModel.fontProperty.fontSize = alwaysActiveLabel.optString("fontSize")
            val textColContext = alwaysActiveLabel.optString("textColor")
            val textColContextDark =
                alwaysActiveLabel.optString("textColorDark")
            labelModel.textColor = DataParserUtils.getColor(themeMode, textColContext, textColContextDark)
            labelModel.textAlignment = OTUIHelper.getTextAlignment(alwaysActiveLabel.optString("textAlign"))
        }
        return labelModel
    }

    /**
     * Builds the back-arrow style: its colour comes from color and colorDark through
     * DataParserUtils.getColor, and its label from backBtnVoiceOverText. Missing keys read as
     * empty strings rather than throwing, and visibility stays at the BackButtonProperty default.
     */
    fun parseBackButton(backBtnData: JSONObject): BackButtonProperty {
        val backButtonProperty = BackButtonProperty()
        val color = backBtnData.optString("color")
        val colorDark =
            backBtnData.optString("colorDark")
        backButtonProperty.color = DataParserUtils.getColor(themeMode, color, colorDark)
        backButtonProperty.voiceOverText = backBtnData.optString("backBtnVoiceOverText")
        return backButtonProperty
    }

    /**
     * Returns a new label with colour, alignment and font size from an item-title style node,
     * leaving text, show and visibility at their defaults for the caller to fill. All four keys
     * are required, because getString throws JSONException on a missing textColor, textColorDark,
     * textAlign or fontSize. Passing an empty JSONObject therefore fails.
     */
    @Throws(org.json.JSONException::class)
    fun parseItemTitle(itemTitleData: JSONObject): TextProperty {
        val groupTitleModel = TextProperty()
        groupTitleModel.textColor = DataParserUtils.getColor(
            themeMode,
            itemTitleData.getString("textColor"),
            itemTitleData.getString("textColorDark")
        )
        groupTitleModel.textAlignment =
            OTUIHelper.getTextAlignment(itemTitleData.getString("textAlign"))
        groupTitleModel.fontProperty.fontSize = itemTitleData.getString("fontSize")
        return groupTitleModel
    }
}
