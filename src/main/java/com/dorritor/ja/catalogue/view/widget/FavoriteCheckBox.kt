/*
 * A checkbox that always reports itself clickable. Once the bffVersion2 binding attribute is true,
 * it always reports unchecked and is set unchecked again each time it is attached to a window.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.BindingAdapter

class FavoriteCheckBox(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs, 0) {

    private var isBffVersion2: Boolean = false

    private fun setIsBffVersion2(isBffVersion2: Boolean) {
        this.isBffVersion2 = isBffVersion2
    }

    override fun isChecked(): Boolean = if (isBffVersion2) false else super.isChecked()
    override fun isClickable(): Boolean = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isBffVersion2) {
            // The assignment still goes through the CheckBox setter, even though the overridden
            // getter already returns false.
            isChecked = false
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bffVersion2")
        fun setBffVersion2(view: FavoriteCheckBox, bffVersion2: Boolean) {
            view.setIsBffVersion2(bffVersion2)
        }
    }
}
