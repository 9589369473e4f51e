/*
 * Provides the absolute path of newsId.json inside the app's internal files directory.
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
class StringsModule_ProvideNewsIdFilenameFactory(
    val application: InstanceFactory<Application>
) : Factory<String> {

    override fun get(): String {
        // Plain concatenation: a filesDir path of /x/files gives /x/files/newsId.json; no file is
        // created here.
        val filename = application.get().filesDir.path + "/newsId.json"
        return Preconditions.checkNotNullFromProvides(filename)
    }
}
