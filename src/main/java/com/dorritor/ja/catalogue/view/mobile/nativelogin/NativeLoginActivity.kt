/*
 * Hosts a FragNavController in R.id.fragment_container with NativeLoginFragment as its root. Back,
 * from the system or from the toolbar's home item, goes first to enabled dispatcher callbacks.
 * Otherwise it pops the stack, and the activity's default Back behaviour runs only at the root.
 */
package com.dorritor.ja.catalogue.view.mobile.nativelogin

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ncapdevi.fragnav.FragNavController
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import host.HasFragNavController
import nativelogin.NativeLoginFragment
import javax.inject.Inject

class NativeLoginActivity : AppCompatActivity(), HasAndroidInjector, HasFragNavController {

    /**
     * Assigned in onCreate. onBackPressed reads it, so it must be initialised before any Back
     * press.
     */
    override lateinit var fragNavController: FragNavController

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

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

        fragNavController = FragNavController(supportFragmentManager, R.id.fragment_container).apply {
            rootFragments = listOf(NativeLoginFragment())
            initialize(savedInstanceState = savedInstanceState)
        }
    }

    /**
     * The toolbar's home item goes through onBackPressed, so it pops exactly as Back does. Any
     * other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
