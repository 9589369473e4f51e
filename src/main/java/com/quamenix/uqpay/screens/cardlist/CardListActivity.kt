/*
 * Shows the card list screen inside this activity's container. Dagger fills in the dispatching
 * injector, which androidInjector returns so that fragments can be injected. containerId names the
 * same container that onCreate fills, so fragment code can place screens there.
 */
package com.quamenix.uqpay.screens.cardlist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cards.CardListFragment
import com.dorritor.au.catalogue.R
import common.FragmentContainerHost
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.LibPaymentActivityCardListBinding
import javax.inject.Inject
import logging.Logger
import util.addFragment

class CardListActivity :
    AppCompatActivity(),
    HasAndroidInjector,
    FragmentContainerHost {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun containerId(): Int {
        return R.id.card_list_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LibPaymentActivityCardListBinding = DataBindingUtil.setContentView(this, R.layout.lib_payment_activity_card_list)
        // Only a fresh launch adds the card list fragment.
        if (savedInstanceState == null) {
            addFragment(R.id.card_list_container, CardListFragment())
        } else {
            // A recreated activity, after a configuration change or a process restore, closes
            // instead of rebuilding the card list.
            Logger.log("Activity has been recreated")
            finish()
        }
    }
}
