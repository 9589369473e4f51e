/*
 * Shows the splash screen, forwards the launching intent to HomeActivity at once, then closes
 * itself after five seconds. The forwarded intent copies the action, data and extras, so
 * HomeActivity receives what this activity was started with.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class DummyLauncherActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, as the splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        val intent = createIntent()
        startActivity(intent)
        // The finish is posted on the main looper 5000 ms later, so this activity stays alive
        // until then.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 5000L)
    }

    private fun createIntent() = Intent(this, HomeActivity::class.java).apply {
        action = this@DummyLauncherActivity.intent.action
        data = this@DummyLauncherActivity.intent.data
        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        if (this@DummyLauncherActivity.intent?.extras != null) {
            putExtras(this@DummyLauncherActivity.intent.extras!!)
        }
        // For any start other than a MAIN plus LAUNCHER one, assigning flags replaces the
        // NO_ANIMATION flag added above with single-top, clear-top and new-task.
        if (this@DummyLauncherActivity.intent?.action != Intent.ACTION_MAIN ||
            this@DummyLauncherActivity.intent?.hasCategory(Intent.CATEGORY_LAUNCHER) == false) {
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    companion object {

        private const val NO_FLAGS = 0
    }
}
