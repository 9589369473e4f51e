/*
 * Turns consent-configuration JSON into UI property holders for three screens: a() builds an A_2
 * from preference-center and vendor-list data, g() builds a w for an SDK list from
 * preference-center data, and f() reads saved banner JSON from shared preferences and builds an r,
 * or returns null when none is saved. Most colour choices depend on the theme mode passed to the
 * constructor as b. Either it is handed to g_2.a with both the light and dark values, or it is
 * compared with DARK_THEME to pick the plain or the "Dark" key. The companion helpers c, d and e
 * build C title properties that copy a size from themeProperty.I, so each caller fills
 * themeProperty.I before calling them. Several branches write into the caller's JSON objects with
 * put, so the order of those writes and reads matters.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.view.View

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.l
import com.lansano.otpublishers.headless.UI.UIProperty.A_2
import com.lansano.otpublishers.headless.UI.UIProperty.B
import com.lansano.otpublishers.headless.UI.UIProperty.C
import com.lansano.otpublishers.headless.UI.UIProperty.j
import com.lansano.otpublishers.headless.UI.UIProperty.m_2
import com.lansano.otpublishers.headless.UI.UIProperty.o_2
import com.lansano.otpublishers.headless.UI.UIProperty.r
import com.lansano.otpublishers.headless.UI.UIProperty.u_2
import com.lansano.otpublishers.headless.UI.UIProperty.v
import com.lansano.otpublishers.headless.UI.UIProperty.w

import org.json.JSONObject

/**
 * Holds the context and the theme mode b that every parse call reads; both are vals, so one
 * instance parses for one theme mode only.
 */
class c(context: Context, @JvmField val b: Int) {

    /**
     * Read by g() and f() to build the e parser, and by f() to open shared preferences; a() does
     * not use it.
     */
    @JvmField
    val a: Context = context

    /**
     * Parse CMP PC data, vendor list data, etc. to [A_2]
     */

    fun a(
        pcData: JSONObject,
        vendorData: JSONObject,
        isVLInVisible: Boolean
    ): A_2 {
        // The preference-center block and the vendor-list block run independently, so either UI
        // object may be absent; any field not reached below keeps whatever default A_2 gives it.
        val pcUiProperty = A_2()
        // optJSONObject returns null when the key is absent or is not an object, and null skips
        // the matching block below.
        val pcUIData = pcData.optJSONObject("pcUIData")
        val vlUIData = vendorData.optJSONObject("vendorListUIData")

        val themeProperty = u_2()
        val themeMode = b

        if (pcUIData != null) {
            // Inside this block general, purposeTree and its styling are required: getJSONObject
            // throws JSONException when any of them is missing, and the exception leaves a().
            val generalObject = pcUIData.getJSONObject("general")

            val purposeTree = pcUIData.getJSONObject("purposeTree")
            val purposeTreeStyling = purposeTree.getJSONObject("styling")

            // Each colour pair passes the theme mode with the light and dark values to g_2.a;
            // missing keys reach it as empty strings, because optString defaults to "".
            pcUiProperty.a =
                com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                    themeMode,
                    generalObject.optString("backgroundColor"),
                    generalObject.optString("backgroundColorDark")
                )

            pcUiProperty.b = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                themeMode,
                generalObject.optString("lineBreakColor"),
                generalObject.optString("lineBreakColorDark")
            )
            pcUiProperty.c = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                themeMode,
                generalObject.optString("toggleActiveColor"),
                generalObject.optString("toggleActiveColorDark")
            )
            pcUiProperty.d = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                themeMode,
                generalObject.optString("toggleInactiveColor"),
                generalObject.optString("toggleInactiveColorDark")
            )

            // Stays empty unless itemTitle styling exists, in which case h, m and w, and the
            // titles that c() builds below, all receive an empty string.
            var allowAllText = ""

            if (purposeTreeStyling.has("itemTitle")) {
                val itemTitleObject = purposeTreeStyling.getJSONObject("itemTitle")

                val itemTitle = C()

                // Unlike the general colours, these keys are read with getString, so itemTitle
                // must hold textColor, textColorDark, textAlign and fontSize or a JSONException is
                // thrown.
                val itemTitleAndroidTextColor = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                    themeMode,
                    itemTitleObject.getString("textColor"),
                    itemTitleObject.getString("textColorDark")
                )

                itemTitle.c = itemTitleAndroidTextColor
                itemTitle.b = l.f(itemTitleObject.getString("textAlign"))
                // fontSize goes into itemTitle.a.b; storing itemTitle in themeProperty.I lets c(),
                // d() and e() copy it into every title they build.
                itemTitle.a.b = itemTitleObject.getString("fontSize")
                themeProperty.I = itemTitle
                // The string template turns the item title's c into text, so a null c becomes the
                // four characters "null". This string is the title argument for r here and for q,
                // s and p below, and it is stored directly in h, m and w.
                allowAllText = "${itemTitle.c}"

                // r is built only inside this branch, so without itemTitle it keeps its A_2
                // default. d() sets d to "true" and e to the consent text only when d.p does not
                // flag allowAllConsentText.
                pcUiProperty.r = d(
                    themeProperty, allowAllText, generalObject.optString("allowAllConsentText")
                )

                generalObject.optString("allowAllConsentText")

            }

            pcUiProperty.h = allowAllText

            pcUiProperty.m = allowAllText

            // q and s receive separate C instances with equal values, so a later change to one
            // does not affect the other.
            pcUiProperty.q = c(themeProperty, allowAllText)

            pcUiProperty.s = c(themeProperty, allowAllText)

            pcUiProperty.w = allowAllText

            // x.a copies the item title's c only when it is non-null; the vendor-list block later
            // writes the page header title into the same x.a.e.
            pcUiProperty.x = v().apply {
                a = C().apply {
                    themeProperty.I.c?.let { b ->
                        c = b
                    }
                }
            }

            // Within apply, the bare optString calls read the filter object, so filterApplyText
            // and filterCloseText come from filter; the buttons below are parsed only when a
            // filter object exists.
            pcUIData.optJSONObject("filter")?.apply {

                pcUiProperty.f = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                    themeMode, optString("onColor"), optString("onColorDark")
                )

                pcUiProperty.g = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                    themeMode, optString("color"), optString("colorDark")
                )

                pcUIData.optJSONObject("buttons")?.let { buttons ->
                    if (buttons.has("savePreferencesButton")) {
                        // One saveObject feeds three builds, and its text is changed between them:
                        // u gets the original button text, v gets filterApplyText, and p.e gets
                        // filterCloseText. The put calls write into the object held by pcData, so
                        // after a() returns, savePreferencesButton's text holds filterCloseText.
                        buttons.getJSONObject("savePreferencesButton").let { saveObject ->
                            pcUiProperty.u =
                                com.lansano.otpublishers.headless.UI.UIProperty.e.e(
                                    saveObject, themeMode
                                )
                            saveObject.put("text", optString("filterApplyText"))

                            pcUiProperty.v =
                                com.lansano.otpublishers.headless.UI.UIProperty.e.e(
                                    saveObject, themeMode
                                )
                            saveObject.put("text", optString("filterCloseText"))

                            pcUiProperty.p = e(
                                themeProperty, allowAllText, saveObject
                            )
                        }
                    }
                    if (buttons.has("backButton")) {
                        buttons.getJSONObject("backButton").let { backButtonObject ->
                            pcUiProperty.y = j().apply {
                                a = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                                    themeMode,
                                    backButtonObject.optString("color"),
                                    backButtonObject.optString("colorDark")
                                )
                                b = backButtonObject.optString("backBtnVoiceOverText")
                            }
                        }
                    }

                }
            }

        }

        // parse vendor list if the vendor list is available
        if (vlUIData != null) {
            // The vendor list's general object is required; getJSONObject throws JSONException
            // when it is missing.
            val generalObject = vlUIData.getJSONObject("general")

            val searchBar = generalObject.optJSONObject("searchBar")
            if (searchBar != null) {
                // Search-bar styling comes from b() with the current theme mode, and k then
                // receives the no-results text.
                pcUiProperty.t = b(searchBar, themeMode).apply {
                    k = searchBar.optString("searchNoResultsFoundText")
                }
            }

            pcUiProperty.i = generalObject.optString("pageHeaderTitle")

            // Writes into the x object created in the preference-center block; when pcUIData was
            // absent, x is A_2's own default.
            pcUiProperty.x.a.e = generalObject.optString("pageHeaderTitle")

            pcUiProperty.j = generalObject.optString("iabVendorsTitle")

            pcUiProperty.k_2 = generalObject.optString("googleVendorsTitle")

            pcUiProperty.l = generalObject.optString("generalVendorsTitle")

            // When the vendor list is marked invisible, n and z.d keep their defaults.
            if (!isVLInVisible) {
                pcUiProperty.n = generalObject.optString("filterVendorListTitle")

                // Example: showFilterIcon true gives View.VISIBLE, while false or absent gives
                // View.GONE, since optBoolean defaults to false.
                pcUiProperty.z.d =
                    if (generalObject.optBoolean("showFilterIcon")) View.VISIBLE else View.GONE
            }
        }


        return pcUiProperty
    }

    /**
     * Parse CMP data to [w], mostly just parse PC data excluding VL data from the CMP data.
     */
    fun g(pcData: JSONObject): w {

        // Builds the SDK-list counterpart of a() with the same colour, title and button rules. It
        // reads searchBar from pcUIData and returns w's defaults when pcUIData or its general
        // object is missing.
        val sdkListUIProperty = w()

        val pcUIData = pcData.optJSONObject("pcUIData")

        val themeMode = b
        val context = a
        // A second parser, e, built with the same context and theme mode; its m, g, l and i
        // results are used here in place of the inline parsing that a() does.
        val cmpDataParser = com.lansano.otpublishers.headless.cmp.e(context, themeMode)

        val themeProperty = u_2()
        var titleText = ""

        if (pcUIData != null && pcUIData.has("general")) {
            val generalObject = pcUIData.getJSONObject("general")

            // purposeTree and its styling must exist once general does; getJSONObject throws
            // JSONException otherwise, so the null checks below only ever see a non-null styling.
            val purposeTree = pcUIData.getJSONObject("purposeTree")
            val purposeTreeStyling = purposeTree?.getJSONObject("styling")


            sdkListUIProperty.a =
                com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                    themeMode,
                    generalObject.optString("backgroundColor"),
                    generalObject.optString("backgroundColorDark")
                )

            sdkListUIProperty.b = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                themeMode,
                generalObject.optString("lineBreakColor"),
                generalObject.optString("lineBreakColorDark")
            )

            sdkListUIProperty.j = generalObject.optString("filterSDKListTitle")

            val filterAriaLabel = generalObject.optString("filterAriaLabel")

            // t collects three accessibility labels: filterAriaLabel here, and the selected and
            // unselected labels from the filter object further down.
            sdkListUIProperty.t.a = filterAriaLabel

            pcUIData.optJSONObject("searchBar")?.let { searchBar ->
                sdkListUIProperty.n = b(searchBar, themeMode).apply {
                    k = searchBar.optString("searchNoResultsFoundText")
                }
            }

            if (purposeTreeStyling != null && purposeTreeStyling.has("itemTitle")) {
                val itemTitleObject = purposeTreeStyling.getJSONObject("itemTitle")
                // themeProperty.I comes from e.m, and titleText is its c as text, so a null c
                // yields "null".
                themeProperty.I = cmpDataParser.m(itemTitleObject)

                titleText = "${themeProperty.I.c}"

                // When itemTitle exists, headerTitle must exist too, because getJSONObject throws
                // rather than returning null; getString also requires its text key.
                val headerTitleObject = purposeTreeStyling.getJSONObject("headerTitle")

                val headerProperty = C()

                // e.g applies the header styling to headerProperty, and then the header text
                // overwrites e. l takes headerProperty.c as its title while copying the size from
                // themeProperty.I.
                if (headerTitleObject != null) cmpDataParser.g(
                    headerTitleObject, headerProperty
                )

                if (headerTitleObject != null) headerTitleObject.getString("text")
                    ?.let { desc -> headerProperty.e = desc }

                sdkListUIProperty.l =
                    c(themeProperty, "${headerProperty.c}")

                sdkListUIProperty.m = (d(
                    themeProperty, titleText, generalObject.optString("allowAllConsentText")
                ))
            }

            if (purposeTreeStyling != null && purposeTreeStyling.has("itemDetailsLinks")) {

                val itemDetailsObject =
                    purposeTreeStyling.getJSONObject("itemDetailsLinks")

                // f, g, h and i keep w's defaults unless the matching styling key exists; inner
                // keys are read with optString, so missing ones give "".
                sdkListUIProperty.f = itemDetailsObject?.optString("sdkListText")
            }

            if (purposeTreeStyling != null && purposeTreeStyling.has("itemDetailsConsentCheckboxInfo")) {
                val itemDetailsConsentCheckboxInfo =
                    purposeTreeStyling.getJSONObject("itemDetailsConsentCheckboxInfo")

                sdkListUIProperty.g = itemDetailsConsentCheckboxInfo?.optString("interactionChoiceText")
                sdkListUIProperty.h = itemDetailsConsentCheckboxInfo?.optString("activeText")
                sdkListUIProperty.i = itemDetailsConsentCheckboxInfo?.optString("inActiveText")
            }

            // Unlike in a(), the buttons below are parsed whether or not a filter object exists.
            pcUIData.optJSONObject("filter")?.apply {

                sdkListUIProperty.c = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                    themeMode, optString("onColor"), optString("onColorDark")
                )

                sdkListUIProperty.d = com.lansano.otpublishers.headless.UI.UIProperty.g_2.a(
                    themeMode, optString("color"), optString("colorDark")
                )

                sdkListUIProperty.t.b = optString("filterSelectedAriaLabel")
                sdkListUIProperty.t.c = optString("filterUnSelectedAriaLabel")
            }

            pcUIData.optJSONObject("buttons")?.let { buttons ->
                if (buttons.has("savePreferencesButton")) {
                    // The text is swapped before each build: r gets filterApplyText, then p.e gets
                    // filterCloseText. With no filter object the value is null, org.json's put
                    // with null removes the text key, and e() then leaves p.e at its default.
                    // These writes reach pcData itself.
                    buttons.getJSONObject("savePreferencesButton").let { saveObject ->
                        saveObject.put("text", pcUIData.optJSONObject("filter")?.optString("filterApplyText"))

                        sdkListUIProperty.r =
                            com.lansano.otpublishers.headless.UI.UIProperty.e.e(saveObject, themeMode)
                        saveObject.put("text", pcUIData.optJSONObject("filter")?.optString("filterCloseText"))

                        sdkListUIProperty.p = e(
                            themeProperty, titleText, saveObject
                        )
                    }
                }
                if (buttons.has("backButton")) {
                    // s is set from e.l only when Internal.a_2.d returns false for the back-button
                    // object; otherwise s keeps w's default.
                    buttons.getJSONObject("backButton").let { backButtonObject ->

                        if (!com.lansano.otpublishers.headless.Internal.a_2.d(backButtonObject)) {
                            sdkListUIProperty.s =
                                cmpDataParser.l(backButtonObject)
                        }
                    }
                }

            }

            // These run after the item title has been read, so all four carry the same title
            // string, which is empty when itemTitle was absent; q and k_2 get separate C
            // instances.
            sdkListUIProperty.e = titleText

            sdkListUIProperty.o = titleText
            sdkListUIProperty.q = c(themeProperty, titleText)
            sdkListUIProperty.k_2 = c(themeProperty, titleText)
        }

        return sdkListUIProperty
    }

    /**
     * Parses the saved banner data of the active user or profile; null when no banner data is saved.
     */
    fun f(isCompose: Boolean): r? {
        val context = a
        val themeMode = b
        // Starts with the default-user preferences file; when multi-profile is on, it is replaced
        // by the active profile's preferences before the banner data is read.
        var bannerSDKUtils = context.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        // isCmpFlow selects both the name of the multi-profile settings file and which profile
        // preference wrapper is built below.
        val isCmpFlow = g_2.a
        var activeProfileId: String? = ""
        var profilePreferences: com.lansano.otpublishers.headless.Internal.Preferences.h? = null
        var isMultiProfileEnabled = false
        var cmpUserPreferences: com.lansano.otpublishers.headless.Internal.Preferences.a_2? = null
        val multiProfilePrefs = (
            if (isCmpFlow) {
                com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, ".OT_CMP_DEFAULT_USER")
            } else {
                com.lansano.otpublishers.headless.Internal.Preferences.e(0, context, "OTT_DEFAULT_USER")
            }
            ).b()
        // The multi-profile check reads OT_ENABLE_MULTI_PROFILE from the settings chosen above;
        // only when it passes is an active profile id read, defaulting to "".
        if (com.appsflyer.internal.f.x(false, multiProfilePrefs, "OT_ENABLE_MULTI_PROFILE")) {
            activeProfileId = bannerSDKUtils.getString("OT_ACTIVE_PROFILE_ID", "")
            if (isCmpFlow) {
                OTLogger.b(
                    3,
                    "OTCMP",
                    "activeprofileId = $activeProfileId"
                )
                cmpUserPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a_2(
                    context, bannerSDKUtils, activeProfileId
                )
            } else {
                profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.h(
                    context, bannerSDKUtils, activeProfileId
                )
            }
            isMultiProfileEnabled = true
        }

        // The !! holds because cmpUserPreferences or profilePreferences, matching isCmpFlow, is
        // assigned in the same branch that sets isMultiProfileEnabled.
        if (isCmpFlow && isMultiProfileEnabled) {
            bannerSDKUtils = cmpUserPreferences!!
        } else if (isMultiProfileEnabled) {
            bannerSDKUtils = profilePreferences!!
        }

        // Either wrapper can be assigned to the SharedPreferences variable, so getString runs on
        // whichever store was chosen above.
        val cmpSavedDataStr = bannerSDKUtils
            .getString("OT_CMP_BANNER_DATA", null)

        // Example: a missing key gives null, and "" or a one-character string has length ≤ 1, so
        // all three return null before any parsing.
        if (cmpSavedDataStr == null || cmpSavedDataStr.length <= 1) {
            return null
        }

        // A malformed string makes the JSONObject constructor throw JSONException out of f().
        val cmpSavedDataJson = JSONObject(cmpSavedDataStr)

        val ccpaCMPData = cmpSavedDataJson.optJSONObject("bannerUIData")

        // Saved data without bannerUIData yields an empty r rather than null, which keeps "nothing
        // saved" distinct from "no banner section".
        if (ccpaCMPData == null) {
            return r()
        }
        // Each section below writes into uiPropertyGroup only when its key exists; fields not
        // reached keep r's defaults.
        val uiPropertyGroup = r()

        if (ccpaCMPData.has("buttons")) {
            val buttonsObject = ccpaCMPData.getJSONObject("buttons")
            if (buttonsObject.has("acceptAll")) {
                val button = buttonsObject.getJSONObject("acceptAll")

                // A missing accept or reject button is hidden with View.GONE only when isCompose
                // is false; otherwise the default property is left untouched.
                uiPropertyGroup.i =
                    com.lansano.otpublishers.headless.UI.UIProperty.e.e(button, themeMode)
            } else if (!isCompose) {

                uiPropertyGroup.i.l = View.GONE
            }

            if (buttonsObject.has("rejectAll")) {
                val button = buttonsObject.getJSONObject("rejectAll")

                uiPropertyGroup.j =
                    com.lansano.otpublishers.headless.UI.UIProperty.e.e(button, themeMode)
            } else if (!isCompose) {

                uiPropertyGroup.j.l = View.GONE
            }

            if (buttonsObject.has("showPreferences")) {
                val button = buttonsObject.getJSONObject("showPreferences")
                val preferenceCenterButtonProperty = com.lansano.otpublishers.headless.UI.UIProperty.e
                    .e(button, themeMode)

                // showAsLink is stored as the text "true" or "false"; when the key is absent, m
                // keeps what e.e produced.
                if (button.has("showAsLink")) {
                    preferenceCenterButtonProperty.m = "${button.getBoolean("showAsLink")}"
                }

                var text = button.optString("textColor")

                val darkText = button.optString("textColorDark")
                // Example: a theme mode equal to DARK_THEME reads textColorDark, and any other
                // mode reads textColor; in both cases a value that d.p flags becomes "". Only the
                // isCompose path copies the result into d.
                text = when (themeMode) {
                    DARK_THEME -> {
                        if (!com.lansano.otpublishers.headless.Internal.d.p(darkText)) {
                            darkText
                        } else {
                            ""
                        }
                    }
                    else -> {
                        if (!com.lansano.otpublishers.headless.Internal.d.p(text)) {
                            text
                        } else {
                            ""
                        }
                    }
                }

                if (isCompose) preferenceCenterButtonProperty.d = text

                uiPropertyGroup.k_2 = preferenceCenterButtonProperty

                // With a vendorList key, s starts as a property built from the showPreferences
                // button, and the vendor-list block below then replaces its text, colours and
                // position. Without the key, s is hidden whatever isCompose is.
                if (buttonsObject.has("vendorList")) {
                    uiPropertyGroup.s = com.lansano.otpublishers.headless.UI.UIProperty.e
                        .e(button, themeMode)
                } else {
                    uiPropertyGroup.s.l = View.GONE
                }

            } else if (!isCompose) {

                uiPropertyGroup.k_2.l = View.GONE
            }

            // These four values are read without theme selection, so textColor and color are the
            // same in every mode; n is 0 when position is missing.
            if (buttonsObject.has("vendorList")) {
                val vendorListObject = buttonsObject.getJSONObject("vendorList")

                uiPropertyGroup.s.apply {
                    g = vendorListObject.optString("text")
                    c = vendorListObject.optString("textColor")
                    b = vendorListObject.optString("color")
                    n = vendorListObject.optInt("position")
                }

            }

            // When isCompose is true, the close button is built inline from closeButton; otherwise
            // the whole buttons object goes to e.i, so h is always reassigned before the
            // focus-colour code below reads h.i.
            if (isCompose) {
                if (buttonsObject.has("closeButton")) {
                    uiPropertyGroup.h =
                        buttonsObject.getJSONObject("closeButton").let {
                            o_2.j(it, themeMode).apply {
                                // d is forced to "true", and e takes imgcolorDark or imgcolor
                                // according to the theme mode, falling back to "" when d.p flags
                                // the value.
                                d = true.toString()
                                val imgColorStr = it.optString("imgcolor")
                                val imgColorDarkStr = it.optString("imgcolorDark")
                                e =
                                    when (themeMode) {
                                        DARK_THEME -> {
                                            if (!com.lansano.otpublishers.headless.Internal.d.p(imgColorDarkStr)) {
                                                imgColorDarkStr
                                            } else {
                                                ""
                                            }
                                        }
                                        else -> {
                                            if (!com.lansano.otpublishers.headless.Internal.d.p(imgColorStr)) {
                                                imgColorStr
                                            } else {
                                                ""
                                            }
                                        }
                                    }
                                i.g = it.optString("text")

                                // i.m is parsed as a boolean. "true", in any letter case, sets i.h
                                // to "false" and f to View.GONE; anything else, including null,
                                // sets i.h to "true".
                                if (java.lang.Boolean.parseBoolean(i.m)) {
                                    i.h = false.toString()
                                    f = View.GONE
                                } else {
                                    i.h = true.toString()
                                }
                            }
                        }
                }
            } else {
                val cmpDataParser = com.lansano.otpublishers.headless.cmp.e(context, themeMode)
                uiPropertyGroup.h = cmpDataParser.i(buttonsObject)
            }

            if (buttonsObject.has("vendorList")) {
                buttonsObject.getJSONObject("vendorList")?.let {
                    // m becomes the vendor-list link property; the policy-link block later copies
                    // its a.b into m.a.b.
                    uiPropertyGroup.m = o_2.f(it, themeMode, true).apply {
                        val nonIABText = it.optString("textNonIAB", "")
                        val nonIABText2 = it.optString("text", "")
                        // a.e takes textNonIAB unless d.p flags it, in which case text is used. d
                        // becomes "true" only when d.p does not flag the chosen a.e.
                        a.e = if (com.lansano.otpublishers.headless.Internal.d.p(nonIABText)) nonIABText2 else nonIABText
                        if (!com.lansano.otpublishers.headless.Internal.d.p(a.e)) {
                            d = true.toString()
                        }
                    }
                }
            }

        }

        // general is parsed after the buttons, so the focus colours set here land on the button
        // properties built above.
        val generalObject = ccpaCMPData.optJSONObject("general")

        if (generalObject != null) {

            val backgroundColor = generalObject.optString("backgroundColor")
            val backgroundColorDark = generalObject.optString("backgroundColorDark")

            // Same dark/light rule as the button text colour: DARK_THEME reads
            // backgroundColorDark, any other mode reads backgroundColor, and "" replaces a value
            // that d.p flags.
            uiPropertyGroup.a = when (themeMode) {
                DARK_THEME -> {
                    if (!com.lansano.otpublishers.headless.Internal.d.p(backgroundColorDark)) {
                        backgroundColorDark
                    } else {
                        ""
                    }
                }
                else -> {
                    if (!com.lansano.otpublishers.headless.Internal.d.p(backgroundColor)) {
                        backgroundColor
                    } else {
                        ""
                    }
                }
            }

            if (generalObject.has("layoutHeight")) {
                uiPropertyGroup.b = generalObject.optString("layoutHeight")
            }

            if (generalObject.has("bannerLinkScreenReaderAriaLabel")) {
                uiPropertyGroup.w =
                    generalObject.getString("bannerLinkScreenReaderAriaLabel")
            }

            if (generalObject.has("openNewViewAriaLabel")) {
                uiPropertyGroup.x =
                    generalObject.getString("openNewViewAriaLabel")
            }

            if (generalObject.has("bannerLandingDescription")) {
                uiPropertyGroup.y =
                    generalObject.getString("bannerLandingDescription")
            }

            // Layout, focus colours and description placement are applied only when isCompose is
            // false.
            if (!isCompose) {
                // If the button border enabled, apply the focus text color to the button border
                val buttonBorderShow = generalObject.optBoolean("buttonBorderShow")

                if (generalObject.has("layout")) {
                    uiPropertyGroup.q = generalObject.optString("layout")
                }

                // The focus colour goes into i on the accept, reject, preference, vendor-list and
                // close properties; the close button's is nested at h.i.i.
                if (generalObject.has("buttonFocusColor")) {
                    generalObject.optString("buttonFocusColor")
                        .let { buttonFocusColor ->

                            uiPropertyGroup.i.i = buttonFocusColor

                            uiPropertyGroup.j.i = buttonFocusColor

                            uiPropertyGroup.k_2.i = buttonFocusColor

                            uiPropertyGroup.s.i = buttonFocusColor

                            uiPropertyGroup.h.i.i = buttonFocusColor
                        }
                }

                // Example: with buttonFocusTextColor present and buttonBorderShow true, each
                // button gets j and k set to that colour and d copied from its c when c is
                // non-null. With buttonBorderShow false or absent, only j changes.
                if (generalObject.has("buttonFocusTextColor")) {
                    val buttonFocusTextColor = generalObject.optString("buttonFocusTextColor")

                    uiPropertyGroup.i.apply {
                        j = buttonFocusTextColor
                        if (buttonBorderShow) {
                            k = buttonFocusTextColor
                            c?.let { d = it }
                        }
                    }

                    uiPropertyGroup.j.apply {
                        j = buttonFocusTextColor
                        if (buttonBorderShow) {
                            k = buttonFocusTextColor
                            c?.let { d = it }
                        }
                    }

                    uiPropertyGroup.k_2.apply {
                        j = buttonFocusTextColor
                        if (buttonBorderShow) {
                            k = buttonFocusTextColor
                            c?.let { d = it }
                        }
                    }

                    // The close button's inner property copies c into d only when c is also
                    // non-empty, unlike the other four buttons.
                    uiPropertyGroup.h.i.apply {
                        j = buttonFocusTextColor
                        if (buttonBorderShow) {
                            k = buttonFocusTextColor
                            c?.let { if (it.isNotEmpty()) d = it }
                        }
                    }

                    uiPropertyGroup.s.apply {
                        j = buttonFocusTextColor
                        if (buttonBorderShow) {
                            k = buttonFocusTextColor
                            c?.let { d = it }
                        }
                    }
                }

                if (generalObject.has("additionalDescriptionPlacement")) {
                    uiPropertyGroup.r =
                        generalObject.getString("additionalDescriptionPlacement")
                }
            }
        }

        // b always takes the url string, and a becomes "true" only when d.p does not flag it; a
        // logo without url leaves m_2's defaults.
        if (ccpaCMPData.has("logo")) {

            uiPropertyGroup.n = m_2().apply {
                ccpaCMPData.getJSONObject("logo").apply {
                    if (has("url")) {
                        with(getString("url")) {
                            if (!com.lansano.otpublishers.headless.Internal.d.p(this)) {
                                a = true.toString()
                            }
                            b = this
                        }
                    }
                }
            }
        }

        // Each summary entry present is built through e.f with the theme mode; absent entries keep
        // r's defaults.
        ccpaCMPData.optJSONObject("summary")?.apply {
            if (has("title")) {
                uiPropertyGroup.c = com.lansano.otpublishers.headless.UI.UIProperty.e
                    .f(getJSONObject("title"), themeMode)
            }
            if (has("description")) {
                uiPropertyGroup.e =
                    com.lansano.otpublishers.headless.UI.UIProperty.e
                        .f(getJSONObject("description"), themeMode)
            }
            if (has("dpdTitle")) {
                uiPropertyGroup.d = com.lansano.otpublishers.headless.UI.UIProperty.e.f(
                    getJSONObject("dpdTitle"), themeMode
                )
            }
            if (has("dpdDescription")) {
                uiPropertyGroup.f =
                    com.lansano.otpublishers.headless.UI.UIProperty.e
                        .f(getJSONObject("dpdDescription"), themeMode)
            }
            if (has("additionalDescription")) {
                uiPropertyGroup.g =
                    com.lansano.otpublishers.headless.UI.UIProperty.e
                        .f(getJSONObject("additionalDescription"), themeMode)
            }
        }

        if (ccpaCMPData.has("links")) {
            ccpaCMPData.getJSONObject("links").let {
                if (it.has("policyLink")) {

                    val linkObject = it.getJSONObject("policyLink")

                    // url is set only when present, and show defaults to "true" when absent;
                    // otherwise it holds getBoolean's result as text.
                    uiPropertyGroup.l = com.lansano.otpublishers.headless.UI.UIProperty.l().apply {
                        if (linkObject.has("url")) {
                            b = linkObject.getString("url")
                        }
                        d = if (linkObject.has("show")) "${linkObject.getBoolean("show")}" else true.toString()

                        a = com.lansano.otpublishers.headless.UI.UIProperty.e
                            .b(linkObject, themeMode, true, null)

                        e = linkObject.optString("linkVoiceOverText")
                    }

                    // Runs after the vendor-list block, so m already holds its link property when
                    // one was built; m.a.b is overwritten only when the policy link's a.b is
                    // non-null.
                    uiPropertyGroup.l.a.b?.let { hrefText ->
                        uiPropertyGroup.m.a.b = hrefText
                    }
                }
            }
        }

        return uiPropertyGroup
    }

    companion object {

        /**
         * Theme mode value that selects the "Dark" keys; any other value selects the light keys in
         * this file's own selection code.
         */
        private const val DARK_THEME = 11

        /**
         * When textColor exists, the colour chosen for the theme mode, or "" when d.p flags it, is
         * copied into f, c, b and d. i always receives the placeholder text, which is "" when
         * absent.
         */
        @JvmStatic
        fun b(searchbarPropertyData: JSONObject, themeMode: Int): B {
            return B()
                .apply {
                    val textColor = "textColor"
                    if (searchbarPropertyData.has(textColor)) {
                        val color = searchbarPropertyData.optString(textColor)
                        val colorDark = searchbarPropertyData.optString("${textColor}Dark")

                        val resultColor = when (themeMode) {
                            DARK_THEME -> {
                                if (!com.lansano.otpublishers.headless.Internal.d.p(colorDark)) {
                                    colorDark
                                } else {
                                    ""
                                }
                            }
                            else -> {
                                if (!com.lansano.otpublishers.headless.Internal.d.p(color)) {
                                    color
                                } else {
                                    ""
                                }
                            }
                        }

                        f = resultColor
                        c = f
                        b = f
                        d = f
                    }

                    val backGroundColorKey = "backgroundColor"
                    // The background is read only when backgroundColorDark exists, so an object
                    // holding backgroundColor alone leaves a at B's default.
                    if (searchbarPropertyData.has("${backGroundColorKey}Dark")) {
                        val backgroundColorValue = searchbarPropertyData.optString(backGroundColorKey)
                        val backgroundColorDarkValue = searchbarPropertyData
                            .optString("${backGroundColorKey}Dark")

                        a =
                            when (themeMode) {
                                DARK_THEME -> {
                                    if (!com.lansano.otpublishers.headless.Internal.d.p(backgroundColorDarkValue)) {
                                        backgroundColorDarkValue
                                    } else {
                                        ""
                                    }
                                }
                                else -> {
                                    if (!com.lansano.otpublishers.headless.Internal.d.p(backgroundColorValue)) {
                                        backgroundColorValue
                                    } else {
                                        ""
                                    }
                                }
                            }
                    }

                    i = searchbarPropertyData.optString("searchPlaceholderText")
                }
        }


        /**
         * Returns a new C whose c is title and whose fresh i copies themeProperty.I.a.b when
         * non-null; in a() that value is the item title's fontSize.
         */
        @JvmStatic
        fun c(
            themeProperty: u_2, title: String
        ): C {
            return C().apply {
                c = title
                a = com.lansano.otpublishers.headless.UI.UIProperty.i().apply {
                    themeProperty.I.a.b?.let { b = it }
                }
            }
        }

        /**
         * Same as c(), plus d = "true" and e = allowAllText when d.p does not flag allowAllText;
         * otherwise d and e keep C's defaults.
         */
        @JvmStatic
        fun d(
            themeProperty: u_2, title: String, allowAllText: String
        ): C {
            return C().apply {
                c = title
                a = com.lansano.otpublishers.headless.UI.UIProperty.i().apply {
                    themeProperty.I.a.b?.let { b = it }
                }
                if (!com.lansano.otpublishers.headless.Internal.d.p(allowAllText)) {
                    d = true.toString()
                    e = allowAllText
                }
            }
        }

        /**
         * Same as c(), plus e takes json's text when that key exists; if the key was removed by an
         * earlier put of null, e keeps C's default.
         */
        @JvmStatic
        fun e(
            themeProperty: u_2,
            title: String,
            json: JSONObject
        ): C {
            return C().apply {
                c = title
                a = com.lansano.otpublishers.headless.UI.UIProperty.i().apply {
                    themeProperty.I.a.b?.let { b = it }
                }
                json.apply {
                    if (has("text")) {
                        e = optString("text", "")
                    }
                }
            }
        }

    }
}
