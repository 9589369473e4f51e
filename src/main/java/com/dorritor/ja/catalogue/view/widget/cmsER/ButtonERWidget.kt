package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import fj.ButtonData
import ji.ButtonBinding
import vk.ProductListViewModel
import yn.ButtonBindingFactory

class ButtonERWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private val binding: ButtonBinding by lazy(ButtonBindingFactory(context, this))

    fun bind(data: ButtonData, productListViewModel: ProductListViewModel) {
        // fullWidth of true gives MATCH_PARENT, while false or null gives WRAP_CONTENT; the width
        // only fills the parent when the flag is explicitly true.
        binding.buttonView.layoutParams = LayoutParams(
            if (data.fullWidth == true) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.setData(data)
        binding.label = data.label
        binding.viewModel = productListViewModel
        // The button is re-enabled on every bind, so a disabled state from an earlier bind does
        // not carry over.
        binding.isEnabled = true
    }
}
