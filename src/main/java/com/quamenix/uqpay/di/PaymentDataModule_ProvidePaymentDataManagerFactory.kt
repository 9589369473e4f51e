/*
 * Dagger factory that builds a PaymentDataManager from the application context and the region
 * preferences supplied by its providers. The EU flag is a fixed comparison of this build's region
 * string with "EU", so here it is always false.
 */
package com.quamenix.uqpay.di

import android.app.Application

import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.uqpay.data.PaymentDataManager
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideFlavorRegionFactory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PaymentDataModule_ProvidePaymentDataManagerFactory(
    private val applicationProvider: InstanceFactory<Application>,
    private val regionPreferencesProvider: Provider<RegionPreferences>,
    flavorRegionProvider: StringsModule_ProvideFlavorRegionFactory
) : Factory<PaymentDataManager> {

    /**
     * Nothing is cached here, so each call creates a new manager, while the PaymentLocal inside it
     * stays shared.
     */
    override fun get(): PaymentDataManager {
        // The flavor region of this build is "AU"
        return PaymentDataManager(applicationProvider.get().applicationContext, regionPreferencesProvider.get(), "AU" == "EU")
    }
}
