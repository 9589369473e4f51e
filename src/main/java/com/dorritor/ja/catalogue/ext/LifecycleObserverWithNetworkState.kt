/*
 * Private lifecycle observer that ignores start and stop, and detaches itself from its owner's
 * lifecycle when the owner is destroyed.
 */
package com.dorritor.ja.catalogue.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleObserverWithNetworkState : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Removing itself means the destroyed lifecycle no longer holds this observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val lifecycle = owner.lifecycle
        lifecycle.removeObserver(this)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

}
