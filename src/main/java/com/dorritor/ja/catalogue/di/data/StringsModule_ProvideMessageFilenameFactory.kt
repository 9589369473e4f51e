/*
 * Provides the absolute path of message.json inside the app's internal files directory.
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
class StringsModule_ProvideMessageFilenameFactory(
    val application: InstanceFactory<Application>
) : Factory<String> {

    override fun get(): String {
        // Plain concatenation: a filesDir path of /x/files gives /x/files/message.json; the file
        // need not exist yet.
        val filename = application.get().filesDir.path + "/message.json"
        return Preconditions.checkNotNullFromProvides(filename)
    }
}
