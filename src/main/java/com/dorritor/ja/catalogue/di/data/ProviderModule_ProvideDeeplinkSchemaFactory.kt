/*
 * Supplies the deeplink_scheme string resource for injection, read from the Application each time
 * get runs.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import com.dorritor.au.catalogue.R
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ProviderModule_ProvideDeeplinkSchemaFactory(
    val application: InstanceFactory<Application>
) : Factory<String> {

    override fun get(): String {
        val string = application.get().getString(R.string.deeplink_scheme)
        // Throws instead of returning null, so dependents can rely on a non-null scheme.
        return Preconditions.checkNotNullFromProvides(string)
    }
}
