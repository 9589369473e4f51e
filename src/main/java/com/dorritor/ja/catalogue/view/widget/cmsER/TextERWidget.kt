/*
 * Shows a block of styled text: setTextData ignores null and otherwise passes the data to a
 * binding that is inflated into this ConstraintLayout on first access.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import businessmodel.TextLayoutData
import databinding.TextERWidgetBinding

class TextERWidget constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding by lazy {
        TextERWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTextData(textData: TextLayoutData?) {
        textData ?: return
        binding.bindText(textData)
    }
}
