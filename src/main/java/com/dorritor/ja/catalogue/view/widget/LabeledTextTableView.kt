/*
 * Fills a container with one label view followed by one content view for each string pair. The
 * view's own layout is inflated lazily, on the first setContents call.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.LabeledTextTableBinding
import databinding.StoreDetailTimeContentBinding
import databinding.StoreDetailTimeLabelBinding

class LabeledTextTableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding by lazy {
        LabeledTextTableBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setContents(contents: List<Pair<String, String>>?) {
        binding.timeContainer.run {
            // Old rows are cleared first, so each call replaces the whole list; a null or empty
            // list leaves the container empty.
            removeAllViews()
            contents?.forEach { (label, content) -> 
                with(LayoutInflater.from(this@LabeledTextTableView.context)) {
                    StoreDetailTimeLabelBinding.inflate(this, this@run, true)
                            .setLabel(label)
                    StoreDetailTimeContentBinding.inflate(this, this@run, true)
                            .setContent(content)
                }
            }
        }
    }
}
