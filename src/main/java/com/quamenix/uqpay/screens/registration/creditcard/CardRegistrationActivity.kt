/*
 * Hosts credit card entry with a CardInputFragment and ignores back presses while the form has
 * unsaved input. The fragment is kept in a field so that onBackPressed can reach its view model
 * without a fragment lookup. A recreated activity finishes instead of restoring its state.
 */
package com.quamenix.uqpay.screens.registration.creditcard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cardinput.CardInputFragment
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.CardRegistrationBinding
import i.c_2
import injector.HasInjector
import javax.inject.Inject
import logging.Logger
import navigation.addFragment

class CardRegistrationActivity : c_2(), HasInjector {

    private var cardInputFragment: CardInputFragment? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<CardRegistrationBinding>(this, R.layout.lib_payment_activity_card_registration)
                .also {
                    // A new fragment is created and stored on every onCreate, but it is only added
                    // on first creation; after recreation the activity finishes instead.
                    val fragment = CardInputFragment()
                    cardInputFragment = fragment
                    if (savedInstanceState == null) {
                        addFragment(R.id.card_registration_container, fragment)
                    } else {
                        Logger.log("Activity has been recreated")
                        finish()
                    }
                }
    }

    override fun onBackPressed() {
        Logger.log("onBackPressed : ${cardInputFragment != null}")
        val fragment = cardInputFragment
        if (fragment == null) {
            super.onBackPressed()
        } else {
            val viewModel = fragment.viewModel
            Logger.log("Back Key input : ${viewModel.state.isDirty}")
            // Dirty input consumes the back press, keeping the user on the form.
            if (!viewModel.state.isDirty) {
                super.onBackPressed()
            }
        }
    }
}
