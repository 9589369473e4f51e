/*
 * Hosts a FragNavController in R.id.fragment_container rooted at SimilarProduct.newInstance, with
 * a null first argument and the login string as the title. Its Back handling gives enabled
 * dispatcher callbacks the first turn, then pops the stack, and leaves only from the root. It also
 * sets default transaction options that allow state loss.
 */
package com.dorritor.ja.catalogue.view.mobile.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import host.HasFragNavController
import product.SimilarProduct
import javax.inject.Inject

class NewWebLoginActivity : AppCompatActivity(), HasAndroidInjector, HasFragNavController {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override lateinit var fragNavController: FragNavController

    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            if (fragNavController.isRootFragment) {
                super.onBackPressed()
            } else {
                // Pops use the options set in onCreate, because defaultTransactionOptions is read
                // back from the controller, so they also allow state loss.
                fragNavController.popFragment(fragNavController.defaultTransactionOptions)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)
        val title = resources.getString(R.string.login)

        // allowStateLoss lets fragment transactions commit, instead of throwing, even after the
        // activity's state has been saved.
        val defaultTransactionOptions = FragNavTransactionOptions.newBuilder().allowStateLoss(true).build()

        fragNavController = FragNavController(supportFragmentManager, R.id.fragment_container).apply {
            this.defaultTransactionOptions = defaultTransactionOptions
            rootFragments = listOf(SimilarProduct.newInstance(null, title))
            initialize(savedInstanceState = savedInstanceState)
        }
    }
}
