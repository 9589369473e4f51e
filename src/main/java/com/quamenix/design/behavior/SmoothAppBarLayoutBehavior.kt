/*
 * Smooths app bar flings by stopping a non-touch nested scroll once the app bar hits either end.
 * Touch scrolls are left to the base behavior. Both overrides use one test: scrolling up with the
 * value from z() at 0, or scrolling down with it at minus the total scroll range.
 */
package com.quamenix.design.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

class SmoothAppBarLayoutBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)

        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val currentOffset = z()
            // With totalScrollRange 200, z() at -200 and dy 15, the fling is stopped.
            val shouldStopFling = (dy < 0 && currentOffset == 0) || (dy > 0 && currentOffset == -child.totalScrollRange)

            if (shouldStopFling) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }

    // Stops a non-touch (fling) nested scroll once the app bar has reached either end.
    override fun r(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, type: Int) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            val currentOffset = z()
            // Same test as onNestedPreScroll, but driven by dx, so dx -5 with z() at 0 stops it.
            val shouldStopFling = (dx < 0 && currentOffset == 0) || (dx > 0 && currentOffset == -child.totalScrollRange)

            if (shouldStopFling) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH)
            }
        }
    }
}
