/*
 * Hosts a single MaintenanceModeFragment in R.id.fragment_container through a FragNavController.
 * It publishes true to ActivityVisibilityRelay once the navigator is ready in onCreate, and false
 * in onDestroy before the superclass call, so the relay follows whether this screen exists. Back
 * presses remove the whole task, so the user cannot return to screens behind it.
 */
package com.dorritor.ja.catalogue.view.mobile.maintenance

import relay.ActivityVisibilityRelay
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ncapdevi.fragnav.FragNavController
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import host.HasFragNavController
import maintenance.MaintenanceModeFragment
import javax.inject.Inject

class MaintenanceModeActivity : AppCompatActivity(), HasAndroidInjector, HasFragNavController {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override lateinit var fragNavController: FragNavController

    override fun onBackPressed() {
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_maintenance_mode)

        fragNavController = FragNavController(supportFragmentManager, R.id.fragment_container).apply {
            rootFragments = listOf(MaintenanceModeFragment())
            initialize(savedInstanceState = savedInstanceState)
        }
        // Published only after initialize, so an exception while building the stack leaves the
        // relay untouched.
        ActivityVisibilityRelay.getInstance().accept(true)
    }

    override fun onDestroy() {
        ActivityVisibilityRelay.getInstance().accept(false)
        super.onDestroy()
    }
}
