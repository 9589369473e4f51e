/*
 * Supplies the application's cache directory as a File, read from the Application held in an
 * InstanceFactory, which returns the same bound instance on every call.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.io.File

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataModule_ProvideCacheDirectoryFactory(
  public val applicationProvider: InstanceFactory<Application>
) : Factory<File> {
  public override fun `get`(): File {
    val cacheDir = applicationProvider.get().cacheDir
    // Fails fast with an exception instead of handing a null directory to consumers.
    Preconditions.checkNotNullFromProvides(cacheDir)
    return cacheDir
  }
}
