/*
 * Global layout listener whose callback does no work on any layout pass.
 */
package com.dorritor.ja.catalogue.ext

import android.view.ViewTreeObserver

class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
    }

}
