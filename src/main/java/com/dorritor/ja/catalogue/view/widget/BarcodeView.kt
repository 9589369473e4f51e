/*
 * A vertical, centred LinearLayout that inflates the barcode layout into itself and sizes the
 * barcode image from a dimension resource. The coupon id and name setters only pass their values
 * to the data binding.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorritor.au.catalogue.R
import databinding.ViewBarcodeBinding

class BarcodeView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    private val binding: ViewBarcodeBinding = ViewBarcodeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        val imageWidth = resources.getDimensionPixelSize(R.dimen.barcode_image_width)
        binding.setBarcodeWidth(imageWidth)
        // The height is a fifth of the width, cut to an int, e.g. a 500px width gives 100px.
        binding.setBarcodeHeight((imageWidth * 0.2).toInt())
    }

    fun setCouponId(couponId: String) {
        binding.setCouponId(couponId)
    }

    fun setName(name: String) {
        binding.setName(name)
    }
}
