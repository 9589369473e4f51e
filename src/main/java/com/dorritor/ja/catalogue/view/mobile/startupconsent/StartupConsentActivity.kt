/*
 * Hosts a two-step consent flow: onCreate inflates the layout, builds the fragment navigation
 * controller over fragment_container with FirstConsentFragment and SecondConsentFragment as its
 * roots, and publishes true on ConsentRelay. onDestroy publishes false, so relay subscribers see
 * true only while this activity exists.
 */
package com.dorritor.ja.catalogue.view.mobile.startupconsent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorritor.au.catalogue.R
import consent.FirstConsentFragment
import consent.SecondConsentFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import navigation.FragNavControllerOwner
import relay.ConsentRelay

class StartupConsentActivity : AppCompatActivity(), HasAndroidInjector, FragNavControllerOwner {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override lateinit var fragNavController: yh.a_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_startup_consent)

        fragNavController = yh.a_2(supportFragmentManager, R.id.fragment_container).apply {
            p(listOf(FirstConsentFragment(), SecondConsentFragment()))
            yh.a_2.k(this, savedInstanceState)
        }

        ConsentRelay.get().publish(true)
    }

    /**
     * Back presses go first to enabled dispatcher callbacks, then to the default behaviour when
     * fragNavController.l() is true; otherwise the controller handles the press. StoreActivity
     * makes the same decision with the condition negated.
     */
    override fun onBackPressed() {
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() ->
                super.onBackPressed()

            fragNavController.l() -> {
                super.onBackPressed()
            }

            else -> fragNavController.m.d(fragNavController.d)
        }
    }

    override fun onDestroy() {
        ConsentRelay.get().publish(false)

        super.onDestroy()
    }
}
