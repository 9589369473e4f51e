/*
 * Lifecycle observer whose onResume is empty, so resuming the owner triggers nothing.
 */
package com.dorritor.ja.catalogue.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DoOnResumeOnceObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
    }
}
