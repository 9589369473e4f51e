/*
 * Hosts a single ForceUpdateFragment in R.id.fragment_container through a FragNavController and
 * reports its lifetime to ActivityVisibilityRelay. onCreate publishes true once the navigator is
 * set up, and onDestroy publishes false before teardown, so the two values bracket the activity's
 * life. Back presses end the whole task instead of returning to an earlier screen.
 */
package com.dorritor.ja.catalogue.view.mobile.forceupdate

import relay.ActivityVisibilityRelay
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ncapdevi.fragnav.FragNavController
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import host.HasFragNavController
import forceupdate.ForceUpdateFragment
import javax.inject.Inject

class ForceUpdateActivity : AppCompatActivity(), HasAndroidInjector, HasFragNavController {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override lateinit var fragNavController: FragNavController

    /**
     * Removes the task rather than popping a fragment, so Back cannot reach any screen behind this
     * one.
     */
    override fun onBackPressed() {
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_force_update)

        fragNavController = FragNavController(supportFragmentManager, R.id.fragment_container).apply {
            rootFragments = listOf(ForceUpdateFragment())
            initialize(savedInstanceState = savedInstanceState)
        }
        ActivityVisibilityRelay.getInstance().accept(true)
    }

    override fun onDestroy() {
        ActivityVisibilityRelay.getInstance().accept(false)
        super.onDestroy()
    }
}
