/*
 * Wraps the private SharedPreferences file named timestamp in NotificationPreferencesImpl.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import com.quamenix.data.preferences.NotificationPreferences
import com.quamenix.data.preferences.NotificationPreferencesImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class PreferencesModule_ProvideNotificationPreferencesFactory(
    @JvmField val applicationProvider: InstanceFactory<Application>
) : Factory<NotificationPreferences> {
    override fun get(): NotificationPreferences {
        val application = applicationProvider.get()
        // The file name is timestamp, not a name derived from the class. Any other code opening
        // timestamp reads and writes the same data.
        val sharedPreferences =
                application.getSharedPreferences("timestamp", Context.MODE_PRIVATE)
        // Each call returns a new wrapper, and all of them share one underlying file.
        return NotificationPreferencesImpl(sharedPreferences)
    }
}
