/*
 * Provides the absolute path of messageId.json under the app's internal files directory.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StringsModule_ProvideMessageIdFilenameFactory(
    val application: InstanceFactory<Application>
) : Factory<String> {

    override fun get(): String {
        // The slash is prepended here, so /x/files becomes /x/files/messageId.json; nothing checks
        // that the file exists.
        val filename = application.get().filesDir.path + "/messageId.json"
        return Preconditions.checkNotNullFromProvides(filename)
    }
}
