/*
 * Shows a FragNavController stack in R.id.fragment_container. Its root comes from
 * SimilarProduct.newInstance, which is given the registration flag from the injected
 * FeatureFlagsConfiguration and the text_register string. Back presses go first to any enabled
 * dispatcher callbacks, then pop the stack, and leave the activity only at the root.
 */
package com.dorritor.ja.catalogue.view.mobile.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ncapdevi.fragnav.FragNavController
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import host.HasFragNavController
import config.FeatureFlagsConfiguration
import product.SimilarProduct
import javax.inject.Inject

class AccountRegistrationActivity : AppCompatActivity(), HasAndroidInjector, HasFragNavController {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override lateinit var fragNavController: FragNavController

    /**
     * If a callback is enabled, super hands the press to it. If none is, the root case falls to
     * the default Back behaviour and deeper screens are popped with the controller's default
     * options.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            if (fragNavController.isRootFragment) {
                super.onBackPressed()
            } else {
                fragNavController.popFragment(fragNavController.defaultTransactionOptions)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)
        val title = resources.getString(R.string.text_register)

        // rootFragments must be set before initialize, which builds the stack fresh or restores it
        // from savedInstanceState.
        fragNavController = FragNavController(supportFragmentManager, R.id.fragment_container).apply {
            rootFragments =
                listOf(SimilarProduct.newInstance(featureFlagsConfiguration.registrationEnabled, title))
            initialize(savedInstanceState = savedInstanceState)
        }
    }
}
