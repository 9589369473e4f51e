/*
 * Declares the Dagger Factory for the video cache directory File binding, recorded as unqualified
 * and unscoped.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoNetworkModule_ProvideVideoCacheDirFactory implements Factory<File> {
  @Override
  public File get() {
    throw null;
  }
}
