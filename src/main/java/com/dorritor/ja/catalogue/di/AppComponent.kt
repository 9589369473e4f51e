/*
 * Defines the singleton-scoped Dagger component that builds the app's object graph from eight
 * modules and exposes chosen objects through provision methods. The Application is passed in
 * through the nested builder when the component is built, and any binding in the graph can then
 * have it injected. AppInjector builds the component once. It then takes the dispatching injector,
 * preferences, data managers and network observer from these methods to set up use cases and
 * fields on the app.
 */
package com.dorritor.ja.catalogue.di

import android.app.Application
import com.quamenix.data.devices.RegionDataManager
import com.quamenix.data.history.QueryHistoryDataManager
import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.preferences.ABTestPreferences
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.uqpay.data.PaymentDataManager
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageBusinessModel
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import dagger.BindsInstance
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class,
    AppModule::class,
    HelperModule::class,
    ActivityModule::class,
    WorkerBindingModule::class,
    ServiceModule::class,
    UseCaseModule::class,
    ViewModelModule::class])
interface AppComponent {

    /**
     * Returns the injector that sends AndroidInjection calls to the injector factory bound for
     * each class.
     */
    fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any>

    fun networkStateObserver(): NetworkStateObserver

    fun commonPreferences(): CommonPreferences

    fun messageDataManager(): MessageDataManager<MessageBusinessModel>

    fun commonPreferencesDataManager(): CommonPreferencesDataManager

    fun paymentDataManager(): PaymentDataManager

    fun regionDataManager(): RegionDataManager

    fun regionPreferences(): RegionPreferences

    fun defaultAccountPreferences(): AccountPreferences

    fun abTestingPreferences(): ABTestPreferences

    fun queryHistoryDataManager(): QueryHistoryDataManager<SearchHistoryBusinessModel>

    @Component.Builder
    interface Builder {

        // Binds this Application instance into the graph; Dagger's build throws if it is not set
        // first.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
