/*
 * Provides the login_scheme string resource, looked up through ResourceProvider instead of the
 * Application directly.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.au.catalogue.R
import com.dorritor.ja.catalogue.screen.common.ResourceProvider
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StringsModule_ProvideLoginSchemeFactory(
    val resourceProvider: Provider<ResourceProvider>
) : Factory<String> {

    override fun get(): String {
        val string = resourceProvider.get().getString(R.string.login_scheme)
        // A null from getString fails here with an exception instead of reaching consumers such as
        // the login URL factory.
        return Preconditions.checkNotNullFromProvides(string)
    }
}
