/*
 * Fills eight fixed image slots, inflated from a layout, with colour chips through a data binding
 * adapter. The constructor reads chipCount and chipSize from styled attributes. bindChips may
 * replace chipCount, then gives each slot a plus icon, a loaded chip image, or hides it.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.dorritor.au.catalogue.R
import extensions.gone
import extensions.visible
import ui.RequestSize
import ui.loadImage

class ChipImagesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    var chipCount: Int = 0
    val chipSize: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chip_images, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChipImagesView, 0, 0)
        // chipCount defaults to 0, which bindChips treats as all eight slots; chipSize falls back
        // to size_chip_image.
        chipCount = typedArray.getInteger(2, 0)
        chipSize = typedArray.getDimension(
            0,
            resources.getDimension(R.dimen.size_chip_image)
        ).toInt()
        typedArray.recycle()
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["colorChips", "muted", "chipCount"], requireAll = false)
        fun bindChips(
            view: ChipImagesView,
            colorChips: List<String>,
            muted: Boolean?,
            chipCount: Int?,
        ) {
            val mutedValue = muted ?: false
            if (chipCount != null) {
                view.chipCount = chipCount
            }
            val chips = listOf<ImageView>(
                view.findViewById(R.id.chip_image1),
                view.findViewById(R.id.chip_image2),
                view.findViewById(R.id.chip_image3),
                view.findViewById(R.id.chip_image4),
                view.findViewById(R.id.chip_image5),
                view.findViewById(R.id.chip_image6),
                view.findViewById(R.id.chip_image7),
                view.findViewById(R.id.chip_image8),
            )

            val remainingChipCount = if (view.chipCount > 0) view.chipCount else chips.size
            val urlResListSize = colorChips.size
            chips.mapIndexed { index, imageView ->
                imageView.apply {
                    // Each slot is first reset to chipSize, so a slot that held the small plus
                    // icon in an earlier bind gets its full size back.
                    layoutParams.let { lp ->
                        lp.width = view.chipSize
                        lp.height = view.chipSize
                    }
                    // The plus icon only goes in slot 6, and only when there are at least
                    // remainingChipCount URLs. Otherwise a slot shows an image when it has a URL
                    // and index < remainingChipCount - 1; every other slot is hidden. Example:
                    // eight slots and ten URLs give images in slots 0–5, the plus in 6, and 7
                    // hidden. Three URLs give images in 0–2 and the rest hidden.
                    if ((urlResListSize >= remainingChipCount) && (index == chips.size - 2)) {
                        visible()
                        setImageResource(R.drawable.ic_plus_small)
                        imageView.layoutParams.let { lp ->
                            lp.width = resources.getDimension(R.dimen.size_chip_image_small).toInt()
                            lp.height = resources.getDimension(R.dimen.size_chip_image_small).toInt()
                        }
                    } else if ((urlResListSize > index) && (index < remainingChipCount - 1)) {
                        visible()
                        loadImage(
                            path = colorChips[index],
                            requestSize = RequestSize.PRODUCT_LIST_CHIP,
                            placeholder = R.drawable.placeholder_grey_rectangle,
                            muted = mutedValue
                        )
                    } else if (index >= (remainingChipCount - 2)) {
                        gone()
                    } else {
                        gone()
                    }
                }
            }
        }
    }
}
