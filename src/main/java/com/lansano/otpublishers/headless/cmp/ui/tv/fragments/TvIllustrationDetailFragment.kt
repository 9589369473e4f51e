/*
 * Shows a right-side TV panel for one illustration group: the title comes from pcDataUtils, the
 * subtitle from the group's "groupName", and the list from its "iabIllustrations" array, which is
 * rendered by SubGroupAdapter. onCreateView binds the views and then calls populateViews once, so
 * pcDataUtils and groupObject must be assigned before the view is created; later changes are not
 * redrawn. onStart places the window, onCreateDialog expands the sheet and makes Back close it,
 * and focus changes on the back button restyle it. Where the summary description colour is null or
 * empty, the code falls back to #E8E8E8.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.SubGroupAdapter
import com.lansano.otpublishers.headless.UI.TVUI.adapter.TVItemAdapter.IllustrationItemListener
import com.lansano.otpublishers.headless.cmp.ui.colorOrDefault
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PCData
import com.dorritor.au.catalogue.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the adapter listener only with empty bodies, and listens for focus changes only to
 * restyle the back button.
 */
class TvIllustrationDetailFragment : BottomSheetDialogFragment(),
    IllustrationItemListener, View.OnFocusChangeListener {

    /**
     * When null, populateViews skips all text, colour and back-button setup, and setSubGroups sets
     * no adapter, so the list stays empty.
     */
    var pcDataUtils: PCData? = null
    /**
     * Only the "groupName" and "iabIllustrations" keys are read from it; a missing key gives an
     * empty name or no list.
     */
    var groupObject: JSONObject? = null
    lateinit var tvCategoryName: TextView
    lateinit var tvCategoryDesc: TextView
    lateinit var subGrpList: RecyclerView
    lateinit var grpDetailLyt: LinearLayout
    lateinit var subGrpBack: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, for the style and its slide-in
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.OTRightSlideSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx = context
        // On tablets the layout is inflated through an AppCompat Light NoActionBar theme wrapper;
        // if there is no context, the plain inflater is used.
        val view = ctx?.let {
            if (CommonUtils.isTablet(it)) {
                val wrapper = ContextThemeWrapper(
                    it,
                    R.style.Theme_AppCompat_Light_NoActionBar
                )
                inflater.cloneInContext(wrapper).inflate(
                    R.layout.ot_pc_illustration_detail_tv,
                    container,
                    false
                )
            } else {
                inflater.inflate(
                    R.layout.ot_pc_illustration_detail_tv,
                    container,
                    false
                )
            }
        } ?: inflater.inflate(
            R.layout.ot_pc_illustration_detail_tv,
            container,
            false
        )

        tvCategoryName = view.findViewById(R.id.tv_category_title)
        tvCategoryDesc = view.findViewById(R.id.subgroup_list_title)
        subGrpList = view.findViewById(R.id.tv_subgroup_list)
        grpDetailLyt = view.findViewById(R.id.tv_grp_detail_lyt)
        subGrpBack = view.findViewById(R.id.tv_illustration_sub_grp_back)
        // This tells the list that its own size does not depend on the adapter's contents.
        subGrpList.setHasFixedSize(true)
        subGrpList.layoutManager = LinearLayoutManager(ctx)

        subGrpBack.onFocusChangeListener = this
        subGrpBack.setOnClickListener { dismiss() }

        // This runs only after every lateinit view above is bound; calling it earlier would throw
        // UninitializedPropertyAccessException.
        populateViews()
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // If there is no dialog or window yet, no sizing or background is applied.
        val window = dialog?.window ?: return
        val params = window.attributes
        // END gravity with a fixed dimension width and full height pins the panel to the trailing
        // edge of the screen.
        params.gravity = Gravity.END
        params.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setWindowAnimations(R.style.OTRightDialogAnimation)

        pcDataUtils?.let { data ->
            val bgColor = data.pcUIProperty.backgroundColor
            val hexColor = bgColor?.let { UiHelper.toHexColor(it) }
            // If backgroundColor is null, hexColor is null and the window background is left as it
            // is; the call only runs when pcDataUtils is set.
            hexColor?.let { window.decorView.setBackgroundColor(Color.parseColor(it)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireContext()
        val am = ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // On Amazon TV devices with accessibility enabled, the description must be focusable
        if (am.isEnabled &&
            (ctx.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION &&
            Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
        ) {
            // This makes the description reachable by focus, so a screen reader on these devices
            // can land on it.
            tvCategoryDesc.isFocusable = true
            tvCategoryDesc.isFocusableInTouchMode = true
        }
    }

    /**
     * Selection, focus and empty-list events from the adapter are ignored.
     */
    override fun onItemSelected(position: Int) {}
    override fun onItemFocusChanged(position: Int, hasFocus: Boolean, isEnterTransition: Boolean) {}
    override fun onListEmpty() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Forces the sheet open fully when shown, instead of starting at its peek height.
                BottomSheetBehavior.from(bottomSheet).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    fun populateViews() {
        pcDataUtils?.let { data ->
            val ctx = requireContext()

            OTUIHelper.applyTextStyle(
                ctx,
                tvCategoryName,
                data.illustrationsTitleText
            )
            // Marks the title as a heading so accessibility services can navigate by it.
            ViewCompat.setAccessibilityHeading(tvCategoryName, true)

            groupObject?.let {
                val name = it.optString("groupName")
                OTUIHelper.applyTextStyle(
                    ctx,
                    tvCategoryDesc,
                    name
                )

                ViewCompat.setAccessibilityHeading(tvCategoryDesc, true)
            }
        }

        pcDataUtils?.let {
            subGrpBack.visibility = View.VISIBLE
            subGrpBack.contentDescription =
                it.pcUIProperty.backButtonAccessibilityLabel.a()
        }

        pcDataUtils?.let { data ->
            val summaryDescColor = data.pcUIProperty.summaryDescriptionProperty.color
                .let { if (it.isNullOrEmpty()) "#E8E8E8" else it }
            val titleProperty = data.pcUIProperty.summaryTitleTextProperty
            val descProperty = data.pcUIProperty.purposeTitleTextProperty

            // The size string is applied only if it is non-empty; setTextSize(float) uses sp, so
            // "16" gives 16sp, and a non-numeric value makes toFloat throw NumberFormatException.
            titleProperty.fontProperty.size?.let {
                (if (CommonUtils.isNullOrEmpty(it)) null else it)?.let { size ->
                    tvCategoryName.textSize = size.toFloat()
                }
            }
            descProperty.fontProperty.size?.let {
                (if (CommonUtils.isNullOrEmpty(it)) null else it)?.let { size ->
                    tvCategoryDesc.textSize = size.toFloat()
                }
            }

            // The title colour wins when non-empty, otherwise the summary fallback is used;
            // Color.parseColor throws IllegalArgumentException on a malformed string.
            tvCategoryName.setTextColor(
                Color.parseColor(
                    titleProperty.color.takeUnless { CommonUtils.isNullOrEmpty(it) } ?: summaryDescColor
                )
            )
            tvCategoryDesc.setTextColor(
                Color.parseColor(
                    descProperty.color.takeUnless { CommonUtils.isNullOrEmpty(it) } ?: summaryDescColor
                )
            )
            // Color.GRAY is passed as the default for the background colour.
            grpDetailLyt.setBackgroundColor(
                colorOrDefault(Color.GRAY, data.pcUIProperty.backgroundColor)
            )

            val listTitleBg = data.pcUIProperty.summaryDescriptionProperty.color
                .let { if (it.isNullOrEmpty()) "#E8E8E8" else it }
            // The back button is first styled unfocused; onFocusChange restyles it as focus moves.
            UiHelper.applyButtonStyle(
                false,
                data.pcUIProperty.backButtonProperty,
                subGrpBack,
                listTitleBg
            )
        }

        // D-pad down from the back button targets the view with id tv_category_desc.
        subGrpBack.nextFocusDownId = R.id.tv_category_desc

        groupObject?.let {
            // The has check skips groups without the key; getJSONArray still throws if the value
            // is not an array, and that error is caught and logged. An empty array sets no
            // adapter.
            if (it.has("iabIllustrations")) {
                try {
                    val arr = it.getJSONArray("iabIllustrations")
                    (if (JsonUtils.isEmpty(arr)) null else arr)?.let { value -> setSubGroups(value) }
                } catch (e: JSONException) {
                    OTLogger.log(
                        Log.ERROR, "TVIllustration",
                        "Error parsing iab illustrations: $e"
                    )
                }
            }
        }
    }

    /**
     * Creates the list adapter only when pcDataUtils is set; the raw description colour is used,
     * so a null becomes #E8E8E8 for the adapter while an empty string is passed unchanged.
     */
    fun setSubGroups(subGroups: JSONArray) {
        pcDataUtils?.let { data ->
            val listTitleBg = data.pcUIProperty.summaryDescriptionProperty.color
            // This overrides the subtitle colour set earlier in populateViews, with Color.GRAY as
            // the default.
            tvCategoryDesc.setTextColor(
                colorOrDefault(Color.GRAY, listTitleBg)
            )

            val adapter = SubGroupAdapter(
                requireContext(),
                listTitleBg ?: "#E8E8E8",
                subGroups
            )
            // Each call replaces any previous adapter rather than appending to it.
            subGrpList.adapter = adapter
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only the back button registers this listener; the id check keeps other views from
        // restyling it.
        if (v.id == R.id.tv_illustration_sub_grp_back) {
            pcDataUtils?.let { p ->
                val bgColor = p.pcUIProperty.summaryDescriptionProperty.color
                    .let { if (it.isNullOrEmpty()) "#E8E8E8" else it }
                val btn = p.pcUIProperty.backButtonProperty
                // hasFocus picks the focused or unfocused look, using the same colour fallback as
                // populateViews so the two states stay consistent.
                UiHelper.applyButtonStyle(hasFocus, btn, subGrpBack, bgColor)
            }
        }
    }
}
