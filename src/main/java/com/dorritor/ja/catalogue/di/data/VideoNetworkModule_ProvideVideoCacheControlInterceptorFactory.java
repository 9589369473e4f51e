/*
 * Dagger factory for the video client's cache-control Interceptor that builds a new
 * CacheResponseInterceptor on each get() call, since no scope is recorded; the three video
 * interceptor factories differ only in the mode number they pass.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Cache-control interceptor for video traffic, selected by mode 1 of CacheResponseInterceptor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoNetworkModule_ProvideVideoCacheControlInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return new CacheResponseInterceptor(1);
  }

  public static final class InstanceHolder {
  }
}
