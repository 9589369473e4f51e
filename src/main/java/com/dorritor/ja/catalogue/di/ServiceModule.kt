package com.dorritor.ja.catalogue.di

import com.dorritor.ja.catalogue.notification.FcmService
import com.quamenix.data.preferences.CommonPreferencesDataManager
import dagger.Module
import dagger.android.AndroidInjector
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider

/**
 * Services injected through the app's injector (AndroidInjection.inject).
 */
@Module
interface ServiceModule {
    @ContributesAndroidInjector
    fun contributeFcmService(): FcmService
}

/**
 * The injector Dagger would generate for contributeFcmService (no annotation processing runs here):
 * the app's dispatching injector maps FcmService to it.
 */
class FcmServiceInjectorFactory(
    private val commonPreferencesDataManager: Provider<CommonPreferencesDataManager>
) : AndroidInjector.Factory<FcmService> {
    override fun create(instance: FcmService): AndroidInjector<FcmService> = AndroidInjector {
        it.commonPreferencesDataManager = commonPreferencesDataManager.get()
    }
}
