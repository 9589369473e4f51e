/*
 * Shows one vendor's details on a TV screen: the name, a privacy-notice button and a consent
 * toggle. The data comes from the JSON held in u0, which must be set before onCreateView runs.
 * Styling comes from B0/A0, which are read in onCreateView, and from the static pcProperty, which
 * every instance shares and which is also handed to the QR dialog J. D-pad input reaches onKey and
 * onFocusChange, which toggle consent, open the QR dialog, restyle the focused view or forward
 * codes to v0.b(). Accessibility delegates are attached in onViewCreated only when an
 * accessibility service is enabled.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.dorritor.au.catalogue.R
import org.json.JSONObject

class k : Fragment(), View.OnKeyListener, View.OnFocusChangeListener {
    @JvmField
    var A0: com.lansano.otpublishers.headless.UI.UIProperty.z_2? = null
    @JvmField
    var B0: com.lansano.otpublishers.headless.cmp.ui.datamodels.c? = null
    lateinit var tvVendorName: TextView
    lateinit var tvPolicyUrl: Button
    lateinit var consentToggleLabel: TextView
    lateinit var vendorDetailLyt: RelativeLayout
    lateinit var consentCard: LinearLayout
    lateinit var consentCheckbox: CheckBox
    lateinit var nestedScrollView: ScrollView
    @JvmField
    var s0: Context? = null
    @JvmField
    var t0: OTPublishersHeadlessSDK? = null
    @JvmField
    var u0: JSONObject? = null
    @JvmField
    var v0: y0? = null
    @JvmField
    var w0: com.lansano.otpublishers.headless.Internal.Event.a_2? = null
    /**
     * Holds the color string derived from A0.a by i.l. It is used as the consent card background
     * whenever the card is not focused.
     */
    @JvmField
    var y0: String? = null
    /**
     * Set to false before the saved checkbox state is restored, and to true just before a D-pad
     * toggle.
     */
    @JvmField
    var x0 = true
    /**
     * Collects the detail views so that the same left and right focus targets can be applied to
     * all of them.
     */
    @JvmField
    val z0 = ArrayList<View?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If s0 is null here, onCreateView returns a bare inflated layout with none of the setup
        // below.
        s0 = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        s0?.let { ctx ->
            val v = if (com.lansano.otpublishers.headless.Internal.d.y(ctx)) {
                com.appsflyer.internal.f.e(ctx, R.style.Theme_AppCompat_Light_NoActionBar, inflater)
                    .inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
            } else {
                inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
            }

            // Read vendor details
            B0 = com.lansano.otpublishers.headless.cmp.e(ctx, 22).f()
            A0 = B0?.C

            tvVendorName = v.findViewById(R.id.vendor_name_tv)
            tvPolicyUrl = v.findViewById(R.id.vendors_privacy_notice_tv)
            vendorDetailLyt = v.findViewById(R.id.vd_linearLyt_tv)
            consentCard = v.findViewById(R.id.tv_vd_card_consent)
            consentToggleLabel = v.findViewById(R.id.vd_consent_label_tv)
            consentCheckbox = v.findViewById(R.id.tv_vd_consent_cb)
            nestedScrollView = v.findViewById(R.id.bg_main)

            // Attach Smart Focus Logic
            z0.apply {
                add(tvVendorName); add(tvPolicyUrl); add(vendorDetailLyt)
                add(consentCard); add(consentToggleLabel); add(consentCheckbox)
                add(nestedScrollView)
            }
            // When a_2.h reports true, every collected view sends right focus to the confirm
            // button and left focus to the redirector.
            if (s0?.let { com.lansano.otpublishers.headless.accessibility.a_2.h(it) } == true) {
                z0.forEach {
                    it?.nextFocusRightId = R.id.tv_btn_vl_confirm
                }
                z0.forEach {
                    it?.nextFocusLeftId = R.id.vl_focus_redirector
                }
            }

            consentCheckbox.setOnCheckedChangeListener(com.google.android.material.chip.a_2(this, 5))

            consentCard.setOnKeyListener(this)
            consentCard.setOnFocusChangeListener(this)
            tvPolicyUrl.setOnKeyListener(this)
            tvPolicyUrl.setOnFocusChangeListener(this)

            v.findViewById<View>(R.id.ot_vendors_privacy_li_notice_tv_layout).visibility = View.GONE
            v.findViewById<View>(R.id.tv_vd_card_li).visibility = View.GONE
            v.findViewById<View>(R.id.vd_purpose_rv).visibility = View.GONE
            v.findViewById<View>(R.id.cookie_duration_RL).visibility = View.GONE

            // Both views name themselves as their next focus in one direction, so focus stays put
            // when the D-pad moves down from the button or up from the card.
            tvPolicyUrl.nextFocusDownId = R.id.vendors_privacy_notice_tv
            consentCard.nextFocusUpId = R.id.tv_vd_card_consent

            nestedScrollView.isSmoothScrollingEnabled = true
            tvVendorName.text = u0?.optString("name")
            tvPolicyUrl.text = B0?.c
            consentToggleLabel.text = A0?.h?.e

            consentCard.visibility = View.VISIBLE
            x0 = false
            // Load saved consent state
            val status = u0?.optInt("consentStatus")
            // optInt yields 0 for a missing key, and a null u0 gives a null status. The box is
            // checked only when the status is exactly 1.
            consentCheckbox.isChecked = (status == 1)

            // Apply background color
            A0?.a?.let {
                y0 = com.lansano.otpublishers.headless.UI.Helper.i.l(it)
                vendorDetailLyt.setBackgroundColor(it.toColorInt())
            }

            // If pcProperty.A.c is null or empty, no text colors, toggle colors or button style
            // are applied, and the views keep their layout defaults.
            pcProperty.let { property ->
                val textCol = property.A.c
                if (!textCol.isNullOrEmpty()) {
                    tvVendorName.setTextColor(textCol.toColorInt())
                    tvPolicyUrl.setTextColor(textCol.toColorInt())
                    h1(textCol, y0)
                    pcProperty.N.run {
                        com.lansano.otpublishers.headless.UI.Helper.i.n(false, tvPolicyUrl, this)
                    }
                }
            }

            val vendorJson = u0
            // An empty or marker-only vendor object hides the detail layout, but the view is still
            // returned.
            if (vendorJson == null || vendorJson.has("IS_EMPTY_OBJECT") || vendorJson.length() == 0) {
                OTLogger.b(Log.DEBUG, "TV", "vendorDetails is empty")
                v.findViewById<View>(R.id.vd_linearLyt_tv).visibility = View.GONE
            }

            return v
        }
        return inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Accessibility Setup
        s0?.let {
            val accessibilityManager =
                it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Returns early when no accessibility service is running, so labelFor and the
            // delegates are set only when one is enabled. If s0 is null, setup continues
            // regardless.
            if (!accessibilityManager.isEnabled) {
                return
            }
        }
        consentToggleLabel.labelFor = consentCheckbox.id
        tvPolicyUrl.accessibilityDelegate = i(this)
        consentCard.accessibilityDelegate = j(this)
    }

    /** Focuses the consent card when it is visible, otherwise the privacy notice button if it has text. */
    fun a() {
        if (consentCard.visibility == View.VISIBLE) {
            consentCard.requestFocus()
        } else if (!com.lansano.otpublishers.headless.Internal.d.p(tvPolicyUrl.text.toString())) {
            tvPolicyUrl.requestFocus()
        }
    }

    /** Applies the text and tint color and the card background color of the consent toggle. */
    fun h1(ele: String?, bgEle: String?) {
        // The checked state is listed first and the empty default state second. Both get the same
        // color, so the toggle looks the same whether checked or not.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())

        if (!ele.isNullOrEmpty()) {
            val thumbColors = intArrayOf(ele.toColorInt(), ele.toColorInt())
            com.lansano.otpublishers.headless.UI.TVUI.adapter.e.a(states, thumbColors, consentCheckbox)
            consentToggleLabel.setTextColor(ele.toColorInt())
        }
        if (!bgEle.isNullOrEmpty()) {
            consentCard.setBackgroundColor(bgEle.toColorInt())
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val buttonProperty = pcProperty.N
        if (v.id == R.id.tv_vd_card_consent) {
            // A focused consent card takes the button colors N.j and N.i. Losing focus restores
            // the text color A.c and the background y0.
            if (hasFocus) {
                h1(buttonProperty?.j, buttonProperty?.i)
            } else {
                h1(pcProperty.A?.c, y0)
            }
        }

        if (v.id == R.id.vendors_privacy_notice_tv) {
            tvPolicyUrl.run {
                com.lansano.otpublishers.headless.UI.Helper.i.n(hasFocus, this, buttonProperty)
            }
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.tv_vd_card_consent) {
            // DPAD_LEFT on the consent card flips the checkbox but does not return. Control falls
            // through to the back-key and mapping checks below.
            when (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event)) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    x0 = true
                    consentCheckbox.isChecked = !consentCheckbox.isChecked
                }
            }
        }

        if (v.id == R.id.vendors_privacy_notice_tv &&
            com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            val policyUrl = u0?.optString("policyUrl")
            val policyLinkText = B0?.c
            // The QR dialog receives the policy URL and link text on its instance. The shared
            // style goes through the static J.H0, which is assigned before n1() shows the dialog.
            val qrDialog = J().apply {
                c1(Bundle().apply {
                    putString("OTTVQrCode", "QRCode")
                })
                C0 = policyUrl
                D0 = policyLinkText
            }
            J.H0 = pcProperty
            qrDialog.n1(n0(), "QRCode")
            return true
        }

        // Back is acted on only at key-up and is checked before the mapping below. It forwards 24
        // to v0 like the mapped case does.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            v0?.b(24)
            return true
        }
        // Only the mapped values 24 and 22 are forwarded to v0 and consumed. Anything else is left
        // unhandled.
        return when (com.lansano.otpublishers.headless.UI.Helper.i.a(keyCode, event)) {
            24 -> {
                v0?.b(24)
                true
            }

            22 -> {
                v0?.b(22)
                true
            }

            else -> false
        }
    }

    companion object {
        /**
         * This is static, so every k instance reads the same object in onCreateView, onFocusChange
         * and onKey. It must be assigned before these views are created.
         */
        @JvmField
        var pcProperty: com.lansano.otpublishers.headless.UI.UIProperty.u_2 =
            com.lansano.otpublishers.headless.UI.UIProperty.u_2()
    }
}
