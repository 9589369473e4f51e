/*
 * Shows one corner slot of a media card: bindData hands the whole CornerContent to the binding,
 * then tests the text, button and annotation flags in that order, and the first flag that is true
 * picks the child view that gets the content, cast to that child's layout type. The layout is
 * inflated into this frame the first time the binding is accessed.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import businessmodel.AnnotationLayoutData
import businessmodel.ButtonLayoutData
import businessmodel.CornerContent
import businessmodel.TextLayoutData
import databinding.MediaEnhancementCornerContentBinding
import productlist.ProductListViewModel

class MediaEnhancementCornerContent constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding by lazy {
        MediaEnhancementCornerContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindData(cornerContent: CornerContent?, productListViewModel: ProductListViewModel) {
        // A null corner returns before the binding is touched, so nothing is inflated or changed.
        cornerContent ?: return

        binding.bindContent(cornerContent)

        val isText = cornerContent.isText.value
        val content = cornerContent.content
        when {
            isText -> {
                // Each branch casts content to the type its flag implies, and a mismatch throws
                // ClassCastException.
                binding.text.setTextData(content as TextLayoutData)
            }

            cornerContent.isButton.value -> {
                content as ButtonLayoutData
                // A null fullWidth counts as false and gives WRAP_CONTENT; for example, fullWidth
                // = true with alignEnd = true gives a full-width button pinned to END.
                val params = LayoutParams(
                    if (content.fullWidth == true) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = if (cornerContent.alignEnd) Gravity.END else Gravity.START
                }

                binding.button.apply {
                    layoutParams = params
                    bind(content, productListViewModel)
                }
            }

            cornerContent.isAnnotation.value -> {
                binding.annotation.setAnnotationLayoutData(content as AnnotationLayoutData)
            }

            else -> {
                // Only the empty view is hidden here, and the other children keep the visibility
                // the layout gives them.
                binding.empty.visibility = View.GONE
            }
        }
    }
}
