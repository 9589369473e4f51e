/*
 * Coordinator behavior for a LinearLayout that lifts any Snackbar shown with it. Only Snackbar
 * layouts count as dependencies; on the first change after one appears, the Snackbar's bottom
 * padding is grown to clear this bar. A single flag blocks repeated padding until the Snackbar is
 * removed, which resets the flag for the next one.
 */
package com.quamenix.design.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

open class BottomBarBehavior @Keep constructor() :
    CoordinatorLayout.Behavior<LinearLayout>() {

    /**
     * CoordinatorLayout builds behaviors named in XML through this two-argument constructor, so it
     * must exist.
     */
    @Keep
    constructor(context: Context, attrs: AttributeSet) : this()

    private var snackbarLayout: Snackbar.SnackbarLayout? = null

    private var snackbarPaddingApplied = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: LinearLayout, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: LinearLayout, dependency: View): Boolean {
        val snackbar = dependency as? Snackbar.SnackbarLayout ?: return false

        // Padding is added only once per Snackbar, otherwise each change would stack more bottom
        // padding.
        if (!snackbarPaddingApplied) {
            snackbarPaddingApplied = true
            snackbarLayout = snackbar

            snackbarLayout?.let {
                // Visible bar height plus its first child's height; for example, height 56,
                // translationY 20 and child 48 give a bottom of 36 + 48 = 84.
                val currentBottomHeight = (child.height - child.translationY).toInt()
                val bottomNavigationHeight = child.getChildAt(0)?.height ?: 0
                var start = it.paddingStart
                var top = it.paddingTop
                var end = it.paddingEnd
                var bottom = currentBottomHeight + bottomNavigationHeight

                val direction = it.resources.configuration.layoutDirection
                if (direction == View.LAYOUT_DIRECTION_RTL) {
                    // setPadding takes left and right, so in RTL the end padding is passed as left
                    // and the start padding as right.
                    end = start.also { start = end }
                }

                it.setPadding(start, top, end, bottom)
                it.requestLayout()
            }
        }

        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: LinearLayout, dependency: View) {
        if (dependency is Snackbar.SnackbarLayout) {
            snackbarPaddingApplied = false
            snackbarLayout = null
        }
    }
}
