/*
 * Holds a quantity and its minimum and maximum as observable fields, and hands itself to the
 * inflated layout as its view variable, so the layout binds to these fields directly.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import databinding.QuantityViewBinding

class QuantityView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
): LinearLayout(context, attrs) {

    /**
     * Must be assigned before anything invokes it; reading it unassigned throws.
     */
    lateinit var onValueChanged: ((Int) -> Unit?)
    var value: ObservableField<Int> = ObservableField()
    var maxLimit: ObservableField<Int> = ObservableField(DEFAULT_VALUE)
    var minLimit: ObservableField<Int> = ObservableField(DEFAULT_VALUE)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        with(QuantityViewBinding.inflate(LayoutInflater.from(context), this, true)) {
            view = this@QuantityView
        }
    }
}
