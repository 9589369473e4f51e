/*
 * Starts DummyLauncherActivity with an intent and inspects the activity it launches next. One test
 * follows the launcher intent into HomeActivity and checks injection and the running Flutter
 * engine. The other checks that a deep link is passed on with its data, extras and flags.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * setup runs the activity through create, start and resume. nextStartedActivity then takes the
     * first started intent, which is null if nothing was started.
     */
    private fun launch(intent: Intent): Intent =
        shadowOf(Robolectric.buildActivity(DummyLauncherActivity::class.java, intent).setup().get()).nextStartedActivity

    @Test
    fun launcherIntentReachesHomeWithInjectedFragmentAndRunningEngine() {
        val app = RuntimeEnvironment.getApplication() as App
        val launcherIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val homeIntent = launch(launcherIntent)
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        // The flags must equal FLAG_ACTIVITY_NO_ANIMATION exactly, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, homeIntent.flags)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // Runs pending main-thread tasks, such as fragment transactions, before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        // === demands the same CommonPreferences object the application holds, not an equal one.
        assertTrue(home.commonPreferences === app.commonPreferences)
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<SingleContainerFlutterFragment>().single()
        assertEquals(home.apiParameter, fragment.apiParameter)
        assertEquals(fragment.flutterEntryPointConfigData.defaultEnv, "production")
        val dart = fragment.flutterEngine!!.dartExecutor
        assertEquals("main", dart.dartEntrypoint.dartEntrypointFunctionName)
        // The entry-point arguments are compared as one ordered list, starting with the binary
        // from the config data.
        assertEquals(listOf(fragment.flutterEntryPointConfigData.binary, "25.10.0", "103", "false", "production"), dart.dartEntrypointArgs)
        assertTrue(dart.channels.contains("com.quamenix.customer.app/main"))
    }

    @Test
    fun deepLinkIsHandedOnWithItsDataExtrasAndReuseFlags() {
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/uq/jp/member?messageId=7"))
            .putExtra("messageId", "7")
        val homeIntent = launch(deepLink)
        assertEquals(Intent.ACTION_VIEW, homeIntent.action)
        assertEquals(deepLink.data, homeIntent.data)
        assertEquals("7", homeIntent.getStringExtra("messageId"))
        // Exactly these three flags must be set, unlike in the launcher case.
        assertEquals(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
            homeIntent.flags)
    }
}
