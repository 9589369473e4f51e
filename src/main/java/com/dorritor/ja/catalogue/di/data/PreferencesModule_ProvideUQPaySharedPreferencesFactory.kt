/*
 * Supplies PaymentLocal for injection, built from the Application held in the wrapped instance
 * factory.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import com.quamenix.uqpay.data.PaymentLocal
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideUQPaySharedPreferencesFactory(
    val application: InstanceFactory<Application>
) : Factory<PaymentLocal> {

    override fun get(): PaymentLocal {
        // No null check wraps this result, and whether calls share one PaymentLocal depends on
        // getInstance.
        return PaymentLocal.getInstance(application.get())
    }
}
