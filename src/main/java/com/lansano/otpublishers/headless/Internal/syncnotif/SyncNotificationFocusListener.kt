/*
 * Restyles views when focus moves, using one View.OnFocusChangeListener whose kind field picks a
 * branch in onFocusChange. Each branch casts target, source and extra to the types it expects. On
 * focus gain it applies focus colors, and on loss it restores resting colors. The four fields are
 * set once in a constructor and never changed, so the listener holds no other state. A caller must
 * pass objects matching the branch for its kind, or the first focus change throws
 * ClassCastException. The ButtonProperty constructor always takes the final else branch.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.TVItemAdapter
import com.lansano.otpublishers.headless.UI.TVUI.adapter.TVItemAdapter.TVItemViewHolder
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvPurposeAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvPurposeAdapter.TvPurposeViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvVendorAdapter
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.TvVendorAdapter.TvVendorViewHolder
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.VendorQrCodeFragment

/**
 * Focus change listener shared by several screens; [kind] selects which
 * views are restyled when focus changes.
 */
class SyncNotificationFocusListener : View.OnFocusChangeListener {
    /**
     * Branch selector for onFocusChange; any value other than 0 to 4 falls to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Per kind, source is a ButtonProperty (0, 1, else), TVItemViewHolder (2) or adapter (3, 4).
     * Target is a Button, ImageView, TVItemAdapter, view holder or VendorQrCodeFragment. Extra is
     * a FocusStyleConfig (0, 1) or a color string (others).
     */
    @JvmField
    val source: Any?

    @JvmField
    val target: Any?

    @JvmField
    val extra: Any?

    constructor(
        buttonProperty: ButtonProperty?,
        fragment: VendorQrCodeFragment?,
        backgroundColor: String?,
    ) {
        // No case matches 5, so this listener always runs the else branch.
        kind = 5
        source = buttonProperty
        target = fragment
        extra = backgroundColor
    }

    /**
     * Parameter order (target, source, extra, kind) differs from the field order, so positional
     * callers must follow this signature.
     */
    constructor(target: Any?, source: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.source = source
        this.extra = extra
    }

    /**
     * The view argument is never read; all styling goes to the views held in the fields.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // The cast runs before the hasFocus check, so a wrong type fails on both gain and
                // loss.
                val txtView = target as Button
                if (hasFocus) {
                    OTLogger.log(3, "SyncNotification", "focus: $hasFocus")
                    val primaryBtnProperty = source as ButtonProperty
                    // Color.parseColor throws IllegalArgumentException when the string is not a
                    // color format it recognizes.
                    txtView.background.setTint(Color.parseColor(primaryBtnProperty.focusBackgroundColor))
                    txtView.setTextColor(Color.parseColor(primaryBtnProperty.focusTextColor))
                } else {
                    CommonHelper.logWithValue("focus: ", 3, "SyncNotification", hasFocus)
                    // On loss, the resting look comes from the buttonStyle inside the
                    // FocusStyleConfig passed as extra.
                    FocusStyler.applyButtonStyle(txtView, (extra as FocusStyleConfig).buttonStyle)
                }
            }
            1 -> {
                val imageView = target as ImageView
                if (hasFocus) {
                    val buttonProperty = source as ButtonProperty
                    imageView.background.setTint(Color.parseColor(buttonProperty.focusBackgroundColor))
                    imageView.drawable.setTint(Color.parseColor(buttonProperty.focusTextColor))
                } else {
                    // Note the argument order here: config first, then view.
                    FocusStyler.applyImageStyle(extra as FocusStyleConfig, imageView)
                }
            }
            2 -> {
                // itemData is read on every focus change, so it reflects the adapter's current
                // data.
                val itemData = (target as TVItemAdapter).itemData
                val holder = source as TVItemViewHolder
                if (hasFocus) {
                    val focusProperty = itemData.uiProperty.focusButtonProperty
                    TVItemAdapter.applyItemColors(holder, focusProperty.focusTextColor, focusProperty.focusBackgroundColor)
                } else {
                    // Unfocused text color comes from itemData; the background comes from the
                    // extra string.
                    TVItemAdapter.applyItemColors(holder, itemData.textColor(), extra as String?)
                }
            }
            3 -> {
                val holder = target as TvPurposeViewHolder
                val adapter = source as TvPurposeAdapter
                if (hasFocus) {
                    // The checkbox is exposed to accessibility only while its row has focus; the
                    // blur branch sets it back to NO.
                    holder.checkBox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    val themeProperty = adapter.themeProperty
                    // Each color passes 0 as the first argument of parseColorOrDefault. The
                    // safe-call chain hands it null when themeProperty or focusButtonProperty is
                    // null.
                    val backgroundColor = ColorUtils.parseColorOrDefault(
                        0,
                        themeProperty?.focusButtonProperty?.focusBackgroundColor
                    )
                    holder.itemLayout.setBackgroundColor(backgroundColor)
                    // themeProperty is read a second time; both reads give the same value unless
                    // it changes in between.
                    val currentTheme = adapter.themeProperty
                    val textColor = ColorUtils.parseColorOrDefault(
                        0,
                        currentTheme?.focusButtonProperty?.focusTextColor
                    )
                    holder.titleText.setTextColor(textColor)
                    // The checkbox tint and the title text both use focusTextColor.
                    val tintColor = ColorUtils.parseColorOrDefault(
                        0,
                        currentTheme?.focusButtonProperty?.focusTextColor
                    )
                    TvPurposeAdapter.tintCheckBox(holder.checkBox, tintColor)
                } else {
                    holder.checkBox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    // On blur, the background comes from extra, and the text and checkbox tint
                    // come from adapter.textColor.
                    holder.itemLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(0, extra as String?))
                    holder.titleText.setTextColor(ColorUtils.parseColorOrDefault(0, adapter.textColor))
                    TvPurposeAdapter.tintCheckBox(holder.checkBox, ColorUtils.parseColorOrDefault(0, adapter.textColor))
                }
            }
            4 -> {
                val holder = target as TvVendorViewHolder
                val adapter = source as TvVendorAdapter
                if (hasFocus) {
                    holder.checkBox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    val themeProperty = adapter.themeProperty
                    // Same result as kind 3, but themeProperty is read once and both colors are
                    // taken from it.
                    val backgroundColor = themeProperty?.focusButtonProperty?.focusBackgroundColor
                    val textColor = themeProperty?.focusButtonProperty?.focusTextColor
                    holder.itemLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(0, backgroundColor))
                    holder.titleText.setTextColor(ColorUtils.parseColorOrDefault(0, textColor))
                    TvVendorAdapter.tintCheckBox(holder.checkBox, ColorUtils.parseColorOrDefault(0, textColor))
                } else {
                    // Unlike kind 3, the blur colors here pass Color.BLACK and Color.GRAY as the
                    // first argument instead of 0.
                    holder.itemLayout.setBackgroundColor(ColorUtils.parseColorOrDefault(Color.BLACK, extra as String?))
                    val checkBox = holder.checkBox
                    checkBox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    holder.titleText.setTextColor(ColorUtils.parseColorOrDefault(Color.GRAY, adapter.textColor))
                    TvVendorAdapter.tintCheckBox(checkBox, ColorUtils.parseColorOrDefault(Color.GRAY, adapter.textColor))
                }
            }
            else -> {
                val fragment = target as VendorQrCodeFragment
                // Nullable cast: with a null ButtonProperty, focus changes leave the fragment's
                // views untouched.
                val buttonProperty = source as ButtonProperty?
                if (buttonProperty != null) {
                    // UiHelper receives hasFocus, so this one call covers both gain and loss on
                    // fragment.subGrpBack.
                    UiHelper.applyFocusStyle(hasFocus, buttonProperty, fragment.subGrpBack, extra as String?)
                }
            }
        }
    }
}
