/*
 * Declares the Dagger Factory for the OkHttp Cache used by video traffic, with empty qualifier and
 * scope metadata.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoNetworkModule_ProvideVideoCacheFactory implements Factory<Cache> {
  @Override
  public Cache get() {
    throw null;
  }
}
