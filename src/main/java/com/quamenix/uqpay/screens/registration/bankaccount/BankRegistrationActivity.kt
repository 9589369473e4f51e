/*
 * Hosts the bank account registration flow, starting it with BankRegistrationFragment in the
 * container that it exposes through ContainerHost. Fragment injection goes through
 * androidInjector. If the system recreates the activity from saved state, it finishes instead of
 * restoring, so the flow always starts fresh. Back presses are ignored while the bank input form,
 * found by its "BankInputForm" tag, has unsaved changes.
 */
package com.quamenix.uqpay.screens.registration.bankaccount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import bankinput.BankInputFormFragment
import bankinput.BankRegistrationFragment
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.BankRegistrationBinding
import host.ContainerHost
import i.c_2
import injector.HasInjector
import javax.inject.Inject
import logging.Logger
import navigation.addFragment

class BankRegistrationActivity : c_2(), HasInjector, ContainerHost {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
    override val containerId: Int
        get() = R.id.bank_registration_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before addFragment so that the container view exists when the fragment
        // is added.
        DataBindingUtil.setContentView<BankRegistrationBinding>(this, R.layout.lib_payment_activity_bank_registration)
                .also {
                    if (savedInstanceState == null) {
                        addFragment(R.id.bank_registration_container, BankRegistrationFragment())
                    } else {
                        Logger.log("Activity has been recreated")
                        finish()
                    }
                }
    }

    override fun onBackPressed() {
        // The form is not created here, so it is looked up by tag; null means it isn't currently
        // in the fragment manager.
        val bankInputFormFragment = supportFragmentManager.findFragmentByTag("BankInputForm") as BankInputFormFragment?
        Logger.log("onBackPressed : ${bankInputFormFragment != null}")
        if (bankInputFormFragment == null) {
            super.onBackPressed()
        } else {
            Logger.log("Back Key input : ${bankInputFormFragment.viewModel.state.isDirty}")
            // A dirty form consumes the back press with no action, so the user stays on the form.
            if (!bankInputFormFragment.viewModel.state.isDirty) {
                super.onBackPressed()
            }
        }
    }
}
