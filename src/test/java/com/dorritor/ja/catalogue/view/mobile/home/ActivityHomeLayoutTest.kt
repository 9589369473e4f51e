/*
 * Checks under Robolectric that the home layout inflates outside an activity and holds a
 * FrameLayout with the id rootLayout. The plain Application config keeps the app's own Application
 * class from starting.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorritor.au.catalogue.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityHomeLayoutTest {

    @Test
    fun activityHomeInflatesWithRootLayout() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.activity_home, null)
        // findViewById gives null for a missing id, and null is not a FrameLayout, so the check
        // fails in that case too.
        assertTrue(root.findViewById<FrameLayout>(R.id.rootLayout) is FrameLayout)
    }
}
