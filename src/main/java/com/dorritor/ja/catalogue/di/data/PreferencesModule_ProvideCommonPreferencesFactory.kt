/*
 * Combines two injected SharedPreferences, one from sharedPreferencesProvider and one from
 * legacySharedPreferencesProvider, into a CommonPreferencesImpl.
 */
package com.dorritor.ja.catalogue.di.data

import android.content.SharedPreferences
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class PreferencesModule_ProvideCommonPreferencesFactory(
    @JvmField val legacySharedPreferencesProvider: dagger.internal.Provider<SharedPreferences>,
    @JvmField val sharedPreferencesProvider: Provider<SharedPreferences>
) : Factory<CommonPreferences> {
    override fun get(): CommonPreferences {
        val sharedPreferences = sharedPreferencesProvider.get()
        val legacySharedPreferences = legacySharedPreferencesProvider.get()
        // The constructor takes the current preferences first and the legacy ones second. Both
        // have the same type, so a swapped order would still compile but would point each role at
        // the wrong file.
        return CommonPreferencesImpl(sharedPreferences, legacySharedPreferences)
    }
}
