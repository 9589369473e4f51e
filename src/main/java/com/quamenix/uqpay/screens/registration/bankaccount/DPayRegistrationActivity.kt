/*
 * Shows a registration screen that loads an OpenID Connect authorization-code request in a
 * WebViewFragment. The fragment is placed in the container that the activity exposes through
 * ContainerHost, and fragment injection goes through androidInjector. A recreated activity
 * finishes rather than restoring, so the web flow is never resumed midway and must be started
 * again.
 */
package com.quamenix.uqpay.screens.registration.bankaccount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.DPayRegistrationBinding
import host.ContainerHost
import i.c_2
import injector.HasInjector
import java.util.UUID
import javax.inject.Inject
import logging.Logger
import navigation.addFragment
import webview.WebViewFragment

class DPayRegistrationActivity : c_2(), HasInjector, ContainerHost {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
    override val containerId: Int
        get() = R.id.bank_registration_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<DPayRegistrationBinding>(this, R.layout.lib_payment_activity_dpay_registration)
                .also {
                    if (savedInstanceState == null) {
                        val title = resources.getString(R.string.text_uqpay_register_d_pay)
                        addFragment(R.id.bank_registration_container, WebViewFragment().apply {
                            // Bundle(2) is presized for the url and title arguments. The state and
                            // nonce parameters are each a fresh random UUID on every launch, so no
                            // two authorization requests share them. redirect_uri names the server
                            // endpoint that receives the result.
                            arguments = Bundle(2).also { b ->
                                b.putString("url", "https://id.smt.docomo.ne.jp/cgi8/oidc/authorize?response_type=code&scope=openid&client_id=YOUR_CLIENT_ID&state=${UUID.randomUUID()}&redirect_uri=https://www.shop.example/jp/ja/uqpay/dpay/interface/authentication_result_acquisition&nonce=${UUID.randomUUID()}")
                                b.putString("title", title)
                            }
                        }
                        )
                    } else {
                        // Any recreation, including one caused by a configuration change, ends the
                        // flow.
                        Logger.log("Activity has been recreated")
                        finish()
                    }
                }
    }
}
