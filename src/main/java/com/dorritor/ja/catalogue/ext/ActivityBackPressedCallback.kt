/*
 * Back-press callback that starts disabled, because it passes false to its superclass, and does
 * nothing when invoked.
 */
package com.dorritor.ja.catalogue.ext

import androidx.activity.OnBackPressedCallback

class ActivityBackPressedCallback : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
    }
}
