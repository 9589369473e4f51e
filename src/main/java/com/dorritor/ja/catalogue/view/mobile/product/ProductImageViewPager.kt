/*
 * A ViewPager whose swiping can be switched off at run time through pagingEnabled.
 * IllegalArgumentException thrown by the base class while handling an event is caught, and the
 * event is then reported as not handled.
 */
package com.dorritor.ja.catalogue.view.mobile.product

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 例外をキャッチするための、カスタム ViewPager です。
 * ページングの有効・無効を切り替えることができます。
 */
class ProductImageViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    /**
     * When false, interception and touch handling never reach the base class, so swipes never
     * change the page; it is true by default.
     */
    var pagingEnabled: Boolean = true

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(event)
        } catch (exception: IllegalArgumentException) {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            if (pagingEnabled) {
                super.onInterceptTouchEvent(event)
            } else {
                false
            }
        } catch (exception: IllegalArgumentException) {
            // Returning false instead of letting the exception escape lets the event carry on to
            // other handlers.
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            if (pagingEnabled) {
                super.onTouchEvent(event)
            } else {
                false
            }
        } catch (exception: IllegalArgumentException) {
            false
        }
    }
}
