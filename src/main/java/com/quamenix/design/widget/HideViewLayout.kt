package com.quamenix.design.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A layout which listens to changes of its height to tell whether the keyboard
 * is shown or not, and keeps that state in a BehaviorSubject
 * ex.
 * val rootLayout = find<HideViewLayout>(R.id.lineRootLayout)
 * rootLayout.getShownKeyboard().subscribe {
 *       // do something here to analyze the keyboard state
 * }.addTo(disposable)
 *
 * - the Subject passes a Boolean, true means shown, false means hidden
 *
 * <ul>
 * <li>
 *     - The height change is measured in dp (density scale) of the device display
 * </li>
 * <li>
 *     - It is only a reference of the keyboard shown or hidden, it does not cover all states
 * </li>
 * </ul>
 */
class HideViewLayout : LinearLayout {

    protected constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun getShownKeyboard(): BehaviorSubject<Boolean> = TODO()

    /**
     * Checks the height change when the size of this view changes
     *
     * @param newW  The current width of this view.
     * @param newH  The current height of this view.
     * @param oldW  The old width of this view.
     * @param oldH  The old height of this view.
     *
     * Use
     * in xml
     * {@code
     *   <com.quamenix.design.widget.HideViewLayout
     *      android:id="@+id/exampleRootLayout"
     *      android:layout_width="match_parent"
     *      android:layout_height="match_parent"
     *      android:orientation="vertical" />
     * }
     *
     * in parent view
     * {@code
     * val rootLayout = find<HideViewLayout>(R.id.exampleRootLayout)
     * rootLayout.getShownKeyboard().subscribe {
     *       // do something here to analyze the keyboard state
     * }.addTo(disposable)
     * }
     */
    override fun onSizeChanged(newW: Int, newH: Int, oldW: Int, oldH: Int) {
        // The first layout reports an old height of zero, which is not a keyboard change and would
        // yield a huge jump.
        if (oldH == 0) {
            return
        }
        // Height change converted to dp
        val heightDiffDp = (newH - oldH) / Resources.getSystem().displayMetrics.density
        TODO()
    }

    companion object
}
