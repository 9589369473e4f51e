/*
 * Starts a placeholder animation each time the view attaches, once that view is ready to draw.
 */
package com.dorritor.ja.catalogue.ext

import android.view.View
import androidx.core.view.OneShotPreDrawListener

class PlaceholderAnimationListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // OneShotPreDrawListener runs the runnable before the next draw and then removes itself,
        // so each attach checks the background only once.
        OneShotPreDrawListener.add(v, PlaceholderPreDrawListener(v, this, v))
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
