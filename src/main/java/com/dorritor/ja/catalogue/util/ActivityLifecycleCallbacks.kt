/*
 * Adapts the framework's activity lifecycle interface to two lambdas, so a caller handles only
 * creation and destruction while the other callbacks do nothing.
 */
package com.dorritor.ja.catalogue.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Application.ActivityLifecycleCallbacks that hands creation and destruction to the given blocks.
 */
class ActivityLifecycleCallbacks(
    private val onActivityCreatedBlock: (Activity, Bundle?) -> Unit,
    private val onActivityDestroyedBlock: (Activity) -> Unit,
) : Application.ActivityLifecycleCallbacks {

    /**
     * The bundle is passed on as given: null on a first creation, and the saved state on a
     * recreation.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        onActivityCreatedBlock(activity, savedInstanceState)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Also runs for destructions caused by configuration changes.
     */
    override fun onActivityDestroyed(activity: Activity) = onActivityDestroyedBlock(activity)
}
