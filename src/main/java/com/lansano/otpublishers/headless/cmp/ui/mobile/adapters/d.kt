/*
 * Binds each JSON object in the array r to one RecyclerView row. Each row shows a group name, an
 * optional vendor-link text, a consent switch or an always-active label, a tinted show-more image
 * and a divider. Styling comes from the u_2 held in x, and text styling goes through t or u. The
 * switch state comes from the SDK's getPurposeConsentLocal for the row's groupId. Each bind also
 * builds a new details fragment, wires it to the same event handler, configuration, data model and
 * SDK, and stores it in t, replacing the one from the previous bind.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.Helper.j
import com.lansano.otpublishers.headless.UI.Helper.l
import com.lansano.otpublishers.headless.UI.TVUI.adapter.s_2
import com.lansano.otpublishers.headless.UI.UIProperty.C
import com.lansano.otpublishers.headless.UI.UIProperty.u_2
import com.lansano.otpublishers.headless.UI.adapter.y_2
import com.dorritor.au.catalogue.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each groupMap entry must have groupId, groupName and consentToggleStatus, while
 * vendorsLinkedInfo is optional. The adapter passes itself to the listeners and to the details
 * fragment.
 */
class d(
    ctx: Context,
    otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
    eventHandler: com.lansano.otpublishers.headless.Internal.Event.a_2?,
    fragmentListener: com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.f?,
    otConfig: OTConfiguration?,
    groupMap: JSONArray,
    pcData: com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2
) : RecyclerView.Adapter<d.a_2>(),
    com.lansano.otpublishers.headless.UI.a_2 {
    @JvmField
    val d_3: Context = ctx
    @JvmField
    val e: OTPublishersHeadlessSDK = otPublishersHeadlessSDK
    @JvmField
    val f_2: com.lansano.otpublishers.headless.Internal.Event.a_2? = eventHandler
    @JvmField
    val i_2: com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.f? = fragmentListener
    @JvmField
    val q: OTConfiguration? = otConfig
    /**
     * Because r is a var and getItemCount reads its length on each call, replacing r changes the
     * row count, but RecyclerView redraws only after a notify call.
     */
    @JvmField
    var r: JSONArray = groupMap
    @JvmField
    val s: com.lansano.otpublishers.headless.cmp.ui.datamodels.a_2 = pcData
    /**
     * Taken from pcData.k once, at construction.
     */
    @JvmField
    val x: u_2 = pcData.k
    /**
     * u, v and w are overwritten on every bind from x.e, x.c and x.d. u is always passed to l.k,
     * together with v when consent is 1 and with w otherwise.
     */
    @JvmField
    var u: String? = null
    @JvmField
    var v: String? = null
    @JvmField
    var w: String? = null
    /**
     * Null until a bind reaches the fragment setup step. After that it holds the fragment from the
     * most recent such bind.
     */
    @JvmField
    var t: com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.e? = null

    /**
     * Looks up the row's views once for each inflated ot_preference_center_item. Each id must
     * exist in that layout, or the cast throws when the holder is created.
     */
    class a_2(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        @JvmField
        val u: TextView
        @JvmField
        val v: TextView
        @JvmField
        val w: TextView
        @JvmField
        val x: SwitchCompat
        @JvmField
        val y: ImageView
        @JvmField
        val z: View

        init {
            u = itemView.findViewById<View>(R.id.group_name) as TextView
            v = itemView.findViewById<View>(R.id.group_vendor_count) as TextView
            w = itemView.findViewById<View>(R.id.alwaysActiveText) as TextView
            x = itemView.findViewById<View>(R.id.consent_switch) as SwitchCompat
            y = itemView.findViewById(R.id.show_more)
            z = itemView.findViewById(R.id.view3)
        }
    }

    /**
     * Only position 4 triggers i with the current row count. Every position, including 4, is then
     * passed to the fragment listener if one is set.
     */
    override fun b(position: Int) {
        if (4 == position) {
            i(r.length())
        }
        i_2?.b(position)
    }

    /**
     * An empty array gives zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return r.length()
    }

    override fun onBindViewHolder(holder: a_2, position: Int) {
        val groupHolder: a_2 = holder
        var groupObject: JSONObject?
        val purposeId: String?

        //variable for including the 'always active' portion of the layout
        val alwaysActive = groupHolder.w
        try {
            // The row is read with the holder's b(), while the divider check at the end uses the
            // position argument instead.
            val groupPosition = groupHolder.b()

            val groupName = groupHolder.u
            val itemView = groupHolder.itemView
            val dividerView = groupHolder.z
            groupObject = r.getJSONObject(groupPosition)
            u = x.e
            v = x.c
            w = x.d

            // set tint color if available
            val tintColor = x.h
            // parseColor expects a color string such as "#RRGGBB".
            if (!com.lansano.otpublishers.headless.Internal.d.p(tintColor)) {
                tintColor?.let {
                    groupHolder.y.drawable.setTint(Color.parseColor(it))
                }
            }
            // getString throws JSONException when the key is missing. The catch below then ends
            // the bind early, so later views keep whatever a recycled holder last showed.
            purposeId = groupObject.getString("groupId")
            t(
                alwaysActive,
                x.J,
                x.J.e
            )

            t(
                groupName,
                x.I,
                groupObject.getString("groupName")
            )
            val vendorCountString = groupObject.optString("vendorsLinkedInfo", "")
            // The text is cleared as well as hidden, so a recycled holder does not carry vendor
            // text from another group.
            if (com.lansano.otpublishers.headless.Internal.d.p(vendorCountString)) {
                groupHolder.v.text = ""
                groupHolder.v.visibility = View.GONE
            } else {
                groupHolder.v.visibility = View.VISIBLE
                u(
                    groupHolder.v,
                    x.A,
                    vendorCountString
                )
            }

            com.lansano.otpublishers.headless.UI.mobiledatautils.d.c(dividerView, x.b)
            // The divider color is logged only when binding the first row.
            if (groupHolder.b() == 0) {
                OTLogger.b(
                    3,
                    "OT_Automation",
                    "setLineBreakColor PC List: " + x.b
                )
            }

            val groupSwitch = groupHolder.x
            // IF always active - hide switch and show label
            if (r.getJSONObject(groupPosition)
                    .getInt("consentToggleStatus") == 2
            ) { //- always active
                groupSwitch.visibility = View.GONE
                alwaysActive.visibility = View.VISIBLE
            } else { //-else , show the switch
                alwaysActive.visibility = View.INVISIBLE
                // check if switch visibility is enabled or not for this specific group
                if (r.getJSONObject(groupPosition)
                        .getInt("consentToggleStatus") > -1
                ) {
                    groupSwitch.visibility = View.VISIBLE
                } else {
                    groupSwitch.visibility = View.GONE
                }
            }

            // Removing both listeners before isChecked is set keeps this programmatic change from
            // firing listeners left over from the row this holder last showed.
            groupSwitch.setOnCheckedChangeListener(null)
            groupSwitch.setOnClickListener(null)

            groupSwitch.contentDescription = x.n
            groupName.labelFor = R.id.consent_switch // set the switch label for accessibility

            // Only a local consent value of 1 checks the switch. Values such as 0 or -1 leave it
            // unchecked.
            groupSwitch.isChecked =
                e.getPurposeConsentLocal(purposeId) == 1

            if (e.getPurposeConsentLocal(purposeId) == 1) {
                // set the on / off color states
                l.k(
                    d_3,
                    groupSwitch,
                    u,
                    v
                )
            } else {
                l.k(
                    d_3,
                    groupSwitch,
                    u,
                    w
                )
            }
            // Both listeners are rebuilt on every bind with this row's group object and holder, so
            // they never point at a recycled row's data.
            groupSwitch.setOnClickListener(
                com.lansano.otpublishers.headless.UI.adapter.x(
                    groupObject,
                    this,
                    groupHolder,
                    purposeId
                )
            )
            groupSwitch.setOnCheckedChangeListener(
                s_2(
                    groupObject,
                    this,
                    groupHolder,
                    2
                )
            )
            // A fresh fragment is created on every bind, carrying a bundle with FRAGMENT_TAG set
            // to OT_PC_DETAILS. Only the last one created stays reachable through t.
            val detailsFragment = com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.e()
            val bundle = Bundle()
            bundle.putString("FRAGMENT_TAG", "OT_PC_DETAILS")
            detailsFragment.c1(bundle)
            detailsFragment.A1 = f_2
            detailsFragment.K1 = q
            detailsFragment.L1 = s
            t = detailsFragment
            detailsFragment.j1 = this
            detailsFragment.i1 = e

            // The row listener gets the holder-derived groupPosition rather than the position
            // argument.
            itemView.setOnClickListener(
                y_2(
                    this,
                    groupPosition,
                    groupObject,
                    1
                )
            )

            val actionLabel = x.y
            ViewCompat.z(itemView, com.lansano.otpublishers.headless.UI.mobiledatautils.c(actionLabel))

            /* Toggle divider visibility: hidden for the last item in the list. */
            if (position != (r.length() - 1))
                dividerView.visibility = View.VISIBLE
            else
                dividerView.visibility = View.GONE
        } catch (e: JSONException) {
            com.appsflyer.internal.f.t("error in rendering groups ", e, 6, "OneTrust")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): a_2 {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.ot_preference_center_item, parent, false)
        return a_2(view)
    }

    /**
     * Applies the text, the color from b.a, the size only when d.p rejects a.b, the spacing
     * through l.p and the visibility textProperty.f. The font is resolved in order: first a
     * typeface registered in q under the name d, which returns early and skips the style lookup;
     * then family a with the style from i.a; and otherwise j.a with that style.
     */
    fun t(textView: TextView, textProperty: C, textViewText: String?
    ) {
        textView.text = textViewText
        textView.setTextColor(com.lansano.otpublishers.headless.cmp.ui.b.a(0, textProperty.c))
        if (!com.lansano.otpublishers.headless.Internal.d.p(textProperty.a.b)) {
            textProperty.a.b?.let { textView.textSize = it.toFloat() }
        }
        l.p(textView, textProperty.b)
        // This visibility comes from the style, so it overrides any visibility the caller set
        // before calling t.
        textView.visibility = textProperty.f
        val fontProperty = textProperty.a
        val fontName = fontProperty.d

        if (!com.lansano.otpublishers.headless.Internal.d.p(fontName)) {
            q?.let {
                val typeface = it.getOtTypeFaceMap(fontName)
                if (typeface != null) {
                    textView.typeface = typeface
                    return
                }
            }
        }

        val fontStyle = com.lansano.otpublishers.headless.UI.UIProperty.i.a(
            textView, fontProperty.c
        )
        if (!com.lansano.otpublishers.headless.Internal.d.p(fontProperty.a)) {
            textView.typeface = Typeface.create(fontProperty.a, fontStyle)
        } else {
            j.a(textView, fontStyle)
        }
    }

    /**
     * Differs from t in three ways. The text goes through l.w with the context, the color is
     * parsed only when c is non-empty, so an empty c keeps the current color, and visibility is
     * left to the caller. Font resolution follows the same order as in t.
     */
    fun u(textView: TextView, textProperty: C, textViewText: String?) {
        l.w(d_3, textView, textViewText)
        if (!textProperty.c.isNullOrEmpty()) {
            textView.setTextColor(Color.parseColor(textProperty.c))
        }
        if (!com.lansano.otpublishers.headless.Internal.d.p(textProperty.a.b)) {
            textProperty.a.b?.let { textView.textSize = it.toFloat() }
        }
        l.p(textView, textProperty.b)
        val fontProperty = textProperty.a
        val fontName = fontProperty.d

        if (!com.lansano.otpublishers.headless.Internal.d.p(fontName)) {
            q?.let {
                val typeface = it.getOtTypeFaceMap(fontName)
                if (typeface != null) {
                    textView.typeface = typeface
                    return
                }
            }
        }

        val fontStyle = com.lansano.otpublishers.headless.UI.UIProperty.i.a(
            textView, fontProperty.c
        )
        if (!com.lansano.otpublishers.headless.Internal.d.p(fontProperty.a)) {
            textView.typeface = Typeface.create(fontProperty.a, fontStyle)
        } else {
            j.a(textView, fontStyle)
        }
    }

    /**
     * Lives in the companion, so a single JSONObject is shared by every instance of d.
     */
    companion object {
        @JvmField
        var y = JSONObject()
    }
}
