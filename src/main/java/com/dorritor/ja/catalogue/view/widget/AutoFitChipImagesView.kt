/*
 * Lays out one row of image chips, one per URL in chipList, sized to fit the view's width. On the
 * first layout pass it picks small or big chip settings from the width and converts the width to
 * dp. It then adds chips from the start while space lasts, and ends the row with a plus icon when
 * some URLs don't fit. The work runs only once, guarded by layoutPending, so chipList must be set
 * before the first layout; later changes are not drawn. In edit mode, three placeholder chips are
 * added at construction instead.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.dorritor.au.catalogue.R
import extensions.dp
import extensions.dpToPx
import extensions.visible
import kotlin.math.roundToInt
import ui.RequestSize
import ui.loadImage
import ui.setDrawableResource
import ui.setMarginEnd

class AutoFitChipImagesView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {
    private lateinit var requestSize: RequestSize
    /**
     * width is in pixels. chipSize, chipSpacing and minChipSize are dp values chosen in onLayout.
     */
    private var width = 0
    private var chipSize = 0
    private var chipSpacing = 0
    private var minChipSize = 0

    @DrawableRes
    private var plusIconRes: Int = 0

    var chipList: List<String>? = emptyList()
    private var layoutPending = true

    init {
        if (isInEditMode) {
            addView(createChipView(0, 16, 6, context, ""))
            addView(createChipView(1, 16, 6, context, ""))
            addView(createChipView(2, 16, 6, context, ""))
        }
    }

    private fun getChipListOrEmpty() = chipList ?: emptyList()

    /**
     * The view id is id + 1, so the chip at index n is placed END_OF the view whose id is n, which
     * is the previous chip (indexes 0, 1, 2 get ids 1, 2, 3). Outside edit mode, requestSize must
     * already be set by onLayout, or the lateinit read throws.
     */
    fun createChipView(
        id: Int,
        size: Int,
        spacing: Int,
        context: Context,
        url: String
    ): ImageView {
        val chipView = ImageView(context).apply {
            setId(id + 1)
            layoutParams = RelativeLayout.LayoutParams(
                size.dpToPx().roundToInt(),
                size.dpToPx().roundToInt()
            ).apply {
                if (id > 0) {
                    addRule(RelativeLayout.END_OF, id)
                } else {
                    addRule(RelativeLayout.START_OF)
                }
            }
            setMarginEnd(spacing.dp)
            if (isInEditMode) {
                setDrawableResource(R.drawable.bg_back_in_stock)
            } else {
                loadImage(
                    path = url,
                    requestSize = requestSize,
                    placeholder = R.drawable.placeholder_grey_rectangle
                )
            }
            // One pixel of padding over the outline-colour background shows as a thin border
            // around the image.
            setPadding(1, 1, 1, 1)
            setBackgroundResource(R.color.border_interactive_outline)
        }
        return chipView
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (layoutPending) {
            width = if (measuredWidth != 0) {
                measuredWidth
            } else {
                r - l
            }
            if (width < 125.dp) {
                requestSize = RequestSize.CERTONA_SMALL
                chipSize = 10
                chipSpacing = 4
                minChipSize = 10
                plusIconRes = R.drawable.ic_plus_small
            } else {
                requestSize = RequestSize.CERTONA_BIG
                chipSize = 16
                chipSpacing = 6
                minChipSize = 16
                plusIconRes = R.drawable.ic_plus_big
            }
            val chipSizeWithSpacing = chipSize + chipSpacing
            // Width converted from pixels to dp
            val availableWidth = (width.toFloat() / Resources.getSystem().displayMetrics.density).toInt()
            var spaceLeft = availableWidth
            for ((index, s) in getChipListOrEmpty().withIndex()) {
                // A chip is only added while room for two more remains, so there is always space
                // for the plus icon after it; the last chip needs room for itself only. With 16dp
                // chips and 6dp spacing, 150dp fits six chips and leaves 18dp.
                if (spaceLeft >= chipSizeWithSpacing * 2 ||
                    (index == getChipListOrEmpty().lastIndex && spaceLeft >= chipSizeWithSpacing)
                ) {
                    spaceLeft -= chipSizeWithSpacing
                    addView(createChipView(index, chipSize, chipSpacing, context, s))
                    continue
                }
                // Not enough room left: show a plus icon unless this is the last chip
                if (index != getChipListOrEmpty().lastIndex) {
                    // The child at position index - 1 is the chip added in the previous iteration;
                    // it is removed so the plus icon has room.
                    if (spaceLeft < minChipSize) {
                        removeViewAt(index - 1)
                    }
                    // The plus icon is aligned to the parent's end rather than chained after the
                    // chips, so it sits at the right edge whatever the chips left over.
                    addView(
                        ImageView(context).apply {
                            layoutParams = RelativeLayout.LayoutParams(
                                minChipSize.dpToPx().roundToInt(),
                                minChipSize.dpToPx().roundToInt()
                            ).apply {
                                addRule(RelativeLayout.ALIGN_PARENT_END)
                            }
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            this.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    context.resources,
                                    plusIconRes,
                                    null
                                )
                            )
                            visible()
                        },
                    )
                }
                // Reached when the last chip doesn't fit or after the plus icon is added; no later
                // URL is shown.
                break
            }
            // Cleared only after the loop, so layout passes caused by the views just added don't
            // rebuild the row.
            layoutPending = false
        }
    }
}
