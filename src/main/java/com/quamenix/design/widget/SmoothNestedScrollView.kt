/*
 * Subclasses NestedScrollView with a protected constructor and supplies its own decision on
 * intercepting touch events before they reach child views.
 */
package com.quamenix.design.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class SmoothNestedScrollView protected constructor(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = TODO()
}
