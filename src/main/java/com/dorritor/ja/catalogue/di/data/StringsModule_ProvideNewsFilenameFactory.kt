/*
 * Provides the absolute path of news.json under the app's internal files directory.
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
class StringsModule_ProvideNewsFilenameFactory(
    val application: InstanceFactory<Application>
) : Factory<String> {

    override fun get(): String {
        // Plain concatenation: a filesDir path of /x/files gives /x/files/news.json, whether or
        // not the file exists.
        val filename = application.get().filesDir.path + "/news.json"
        return Preconditions.checkNotNullFromProvides(filename)
    }
}
