/*
 * Opens one of the payment onboarding screens, chosen by boolean intent extras in a fixed order:
 * onboarding, landing page, then SMS auth. Without a matching extra it falls back to the
 * onboarding fragment. Dagger supplies the injector returned to fragments and the PaymentHelper
 * used only on the SMS path. That path updates the shared preferences and the handler before it
 * shows the SMS fragment.
 */
package com.quamenix.uqpay.screens.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.dorritor.au.catalogue.R
import common.FragmentContainerHost
import common.WebViewFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.LibPaymentActivityOnboardingBinding
import events.RegistrationEvent
import javax.inject.Inject
import logging.Logger
import onboard.OnboardingFragment
import onboard.SmsAuthFragment
import payment.PaymentHelper
import util.addFragment

class OnboardingActivity :
    AppCompatActivity(),
    HasAndroidInjector,
    FragmentContainerHost {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var paymentHelper: PaymentHelper

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun containerId(): Int {
        return R.id.onboarding_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LibPaymentActivityOnboardingBinding = DataBindingUtil.setContentView(this, R.layout.lib_payment_activity_onboarding)
        // A restored instance closes at once, and the return stops the extras below from adding
        // another screen.
        if (savedInstanceState != null) {
            Logger.log("Activity has been recreated")
            finish()
            return
        }
        // Comparing with true treats a null intent like a missing extra. If several flags are set,
        // the first match wins; for example, onboarding plus SMS opens the onboarding fragment.
        if (intent?.getBooleanExtra("isOnboardingPage", false) == true) {
            addFragment(R.id.onboarding_container, OnboardingFragment())
        } else if (intent?.getBooleanExtra("isLandingPage", false) == true) {
            addFragment(
                R.id.onboarding_container,
                WebViewFragment.newInstance(
                    url = getString(R.string.lib_payment_membership_payment_tutorial_details_web_url),
                    title = getString(R.string.text_uqpay_lp_title),
                    showToolbar = true,
                ),
            )
        } else if (intent?.getBooleanExtra("isSmsAuthPage", false) == true) {
            // Marks the web site as opened and notifies any registered SMS handler. Both happen
            // before the blocked check, so they run even when the activity then closes.
            paymentHelper.uqPaySharedPreferences.updateWebSiteOpened(status = true)
            paymentHelper.smsAuthInBoardingTappedHandler?.onSmsInputComplete()

            // A blocked registration posts the in-boarding event and closes, so no SMS trade
            // status is sent and no SMS screen appears.
            if (paymentHelper.uqPaySharedPreferences.registrationStatus.isBlocked()) {
                paymentHelper.uqPaySharedPreferences.registrationSuccess.call(key = RegistrationEvent.INBOARDING)
                finish()
                return
            }

            paymentHelper.updateTradeStatus(key = "UqpayStartSms")
            // This path uses replace rather than addFragment, which leaves the SMS fragment as the
            // container's only fragment.
            supportFragmentManager.commit {
                replace(R.id.onboarding_container, SmsAuthFragment())
            }
        } else {
            // An intent with no recognised flag, such as one with no extras, also gets the
            // onboarding fragment.
            addFragment(R.id.onboarding_container, OnboardingFragment())
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
