/*
 * Wraps an annotation binding in a ConstraintLayout, and the binding is created lazily on its
 * first use.
 */
package com.dorritor.ja.catalogue.view.widget.cmsER

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import fj.AnnotationData
import ji.AnnotationBinding
import yn.AnnotationBindingFactory

class AnnotationERWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private val binding: AnnotationBinding by lazy(AnnotationBindingFactory(context, this))

    fun setAnnotationLayoutData(annotationData: AnnotationData?) {
        // A null argument is ignored and leaves whatever data was set before.
        annotationData?.let { binding.setData(it) }
    }
}
