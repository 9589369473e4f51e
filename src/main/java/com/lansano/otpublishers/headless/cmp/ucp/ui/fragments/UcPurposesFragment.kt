/*
 * Shows a bottom-sheet list of user-consent purpose groups and saves the user's choices through
 * the headless SDK. E0 must run first, because it creates the SDK and takes its UCP handler.
 * onCreateView then reads the purpose data with CmpDataParser, fills the header texts and attaches
 * a PurposeGroupAdapter built from that data and handler. The adapter reports back through
 * onAction, and the save and close controls go through onClick.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.PurposesDataHelper
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import com.lansano.otpublishers.headless.UI.TVUI.fragments.BottomSheetShowListener
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyModel
import com.lansano.otpublishers.headless.UI.ItemChangeCallback
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.CmpDataParser
import com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.PurposeGroupAdapter
import com.dorritor.au.catalogue.R

class UcPurposesFragment : BottomSheetDialogFragment(), View.OnClickListener, ItemChangeCallback {


    private var context: Context? = null
    /**
     * Created at most once in E0 and then reused, and the save button's consent call goes through
     * this instance.
     */
    private var sdk: OTPublishersHeadlessSDK? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var title: TextView
    private lateinit var mainText: TextView
    private lateinit var mainInfoText: TextView
    private lateinit var headerDivider: View
    private lateinit var otPoweredByLogo: TextView
    private lateinit var saveConsentPreferences: Button
    private lateinit var closeConsentPref: ImageView
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var purposeData: UiPropertyModel? = null
    /**
     * Taken from the SDK in E0; if it is still null when the view is built, the list is left with
     * no adapter.
     */
    private var ucpHandler: PurposesDataHelper? = null
    private var uiHelper: OTUIHelper? = null
    override fun E0(bundle: Bundle?) {
        super.E0(bundle)
        d1(true)
        (context ?: this.getContext())?.let {
            // This guard keeps the existing SDK instance when E0 runs again, so consent state is
            // not split across several SDK objects.
            if (sdk == null) {
                sdk = OTPublishersHeadlessSDK(it)
            }
        }
        sdk?.let { sdk ->
            ucpHandler = sdk.getUcpHandler()
        }
        uiHelper = OTUIHelper()

        MobileDataUtils.setup(this, m0(), "OT_UC_PURPOSES")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The context field is captured here rather than in E0, so on first creation E0 falls back
        // to the fragment's own context.
        context = this.getContext()
        val viewContext = context

        if (viewContext != null) {

            // On tablets the inflater is cloned with an AppCompat light, no-action-bar theme, so
            // the layout inflates under that theme whatever the host's theme is.
            val view: View = if (CommonUtils.isTablet(viewContext)) {
                inflater.cloneInContext(ContextThemeWrapper(viewContext, R.style.Theme_AppCompat_Light_NoActionBar))
                    .inflate(R.layout.fragment_ot_uc_purposes, viewGroup, false)
            } else {
                inflater.inflate(R.layout.fragment_ot_uc_purposes, viewGroup, false)
            }

            OTUIHelper.applyTheme(viewContext, null)

            // Fixed size is declared because adapter updates are not expected to change the list's
            // own bounds.
            recyclerView = view.findViewById(R.id.consent_preferences_list)
            recyclerView.setHasFixedSize(true)
            recyclerView.setLayoutManager(LinearLayoutManager(viewContext))
            title = view.findViewById(R.id.title)
            saveConsentPreferences = view.findViewById(R.id.btn_save_consent_preferences)
            mainText = view.findViewById(R.id.consent_preferences_title)
            mainInfoText = view.findViewById(R.id.consent_preferences_description)
            closeConsentPref = view.findViewById(R.id.close_cp)
            headerDivider = view.findViewById(R.id.header_rv_divider)
            closeConsentPref.setOnClickListener{ h1() }
            otPoweredByLogo = view.findViewById(R.id.view_powered_by_logo)



            saveConsentPreferences.setOnClickListener(this)
            closeConsentPref.setOnClickListener(this)

            viewContext.run {
                purposeData = CmpDataParser().readUcpData(this)
                title.text = purposeData?.title
                title.setTextColor(Color.DKGRAY)

                // The visibility flag is a string compared case-insensitively with "true", so
                // "TRUE" shows the text while null, empty or any other value hides it;
                // mainInfoText below follows the same rule.
                mainText.visibility = if (purposeData?.mainText?.visible.equals(true.toString(), ignoreCase = true))
                    View.VISIBLE else View.GONE
                mainText.setTextColor(Color.DKGRAY)
                uiHelper?.applyText(this@run, mainText, purposeData?.mainText?.text)
                mainInfoText.visibility = if (purposeData?.mainInfoText?.visible.equals(true.toString(), ignoreCase = true))
                    View.VISIBLE else View.GONE
                mainInfoText.setTextColor(Color.DKGRAY)
                uiHelper?.applyText(this@run, mainInfoText, purposeData?.mainInfoText?.text)

                // showPoweredBy is compared with true, so a null or false value hides the logo.
                otPoweredByLogo.visibility =
                    if (purposeData?.showPoweredBy == true) View.VISIBLE else View.GONE
                otPoweredByLogo.text = Y0().getString(R.string.ot_powered_by_one_trust)

                // The divider is hidden only when the group list exists and is empty; a null list
                // leaves the divider as the layout defines it.
                if(purposeData?.groups?.isEmpty() == true) {
                    headerDivider.visibility = View.GONE
                }


                // The fragment is passed as the adapter's ItemChangeCallback, so row actions come
                // back through onAction.
                recyclerView.setAdapter(
                    ucpHandler?.let {
                        PurposeGroupAdapter(
                            viewContext,
                            purposeData,
                            this@UcPurposesFragment,
                            it
                        )
                    }
                )

                saveConsentPreferences.background.setTint(q0().getColor(R.color.colorPrimaryOT))
                saveConsentPreferences.setTextColor(q0().getColor(R.color.whiteOT))
                saveConsentPreferences.text = "Save My Choices"
            }
            return view
        }
        // With no context the bare layout is returned: no views are bound and no purpose data is
        // loaded.
        return inflater.inflate(R.layout.fragment_ot_uc_purposes, viewGroup, false)
    }

    override fun onAction(entity: Int) {
        // Only an entity value of 1 leads to h1; every other value is ignored.
        if(entity == 1) {
            h1()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is set before the dialog is returned, so it is already in place the first
        // time the sheet is shown.
        dialog.setOnShowListener(BottomSheetShowListener(this, 21))
        return dialog
    }

    override fun onClick(view: View) {

        when (view.id) {

            R.id.btn_save_consent_preferences -> {
                // Consent is saved under this fixed interaction label before h1 runs, so the save
                // comes first.
                sdk!!.saveConsent("UC Preference Center - Confirm")
                h1()
            }

            R.id.close_cp -> {
                h1()
            }


        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        Q_2 = true
        uiHelper?.adjustDialog(m0(), bottomSheetDialog)
    }
}
