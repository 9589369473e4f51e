/*
 * Runnable that starts the view's background when it is Animatable and not yet running. Other
 * backgrounds are left untouched.
 */
package com.dorritor.ja.catalogue.ext

import android.graphics.drawable.Animatable
import android.view.View

class PlaceholderPreDrawListener(
    private val view: View,
    private val outerListener: PlaceholderAnimationListener,
    private val targetView: View
) : Runnable {

    override fun run() {
        (view.background as? Animatable)?.apply {
            // This check keeps a repeat attach from restarting an animation that is already
            // running.
            if (!isRunning) {
                start()
            }
        }
    }
}
