/*
 * Sizes its child to the parent height, adjusted for a bottom navigation container. Any
 * LinearLayout sibling is a dependency, and a change in its visible height asks the child to lay
 * out again. The next measure pass picks the LinearLayout that holds a BottomNavigationView and
 * gives the child an exact height computed from it.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView

class ContentWithBottomNavigationBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

    private var lastDependencyHeight = 0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        // Any LinearLayout sibling counts as a dependency, but measuring uses only the one that
        // holds a BottomNavigationView child.
        return dependency is LinearLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ViewGroup, dependency: View): Boolean {
        return if (dependency is LinearLayout) {
            // The visible height shrinks as the container is translated down, e.g. 200px tall with
            // translationY 80 gives 120. Only a change from the stored value requests layout; true
            // is returned either way.
            val dependencyHeight = dependency.height - dependency.translationY

            if (lastDependencyHeight == dependencyHeight) {
                true
            } else {
                child.requestLayout()
                lastDependencyHeight = dependencyHeight
                true
            }
        } else {
            false
        }
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: ViewGroup,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ): Boolean {

        val dependency = parent.getDependencies(child).firstOrNull { view ->
            view is LinearLayout && view.children.any { it is BottomNavigationView }
        }

        // Without such a container, false leaves measuring this child to the CoordinatorLayout
        // default.
        val dependencyView = dependency as? LinearLayout ?: return false

        val availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
        val parentHeight = if (availableHeight == 0) parent.height else availableHeight

        // The bottom navigation height is only subtracted while it is not translated
        val bottomNavigationHeight = if (dependencyView.translationY == 0f) dependencyView.height else 0
        val bottomAppBarHeight = dependencyView.getChildAt(0)?.height ?: 0

        // For example, a 2000px parent with a 200px container whose first child is 120px gives
        // 2000 - 200 + 120 = 1920 when untranslated, and 2120 once translated.
        parent.onMeasureChild(
            child,
            parentWidthMeasureSpec,
            widthUsed,
            View.MeasureSpec.makeMeasureSpec(
                parentHeight - bottomNavigationHeight + bottomAppBarHeight,
                View.MeasureSpec.EXACTLY
            ),
            heightUsed
        )
        return true
    }
}
