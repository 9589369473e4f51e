/*
 * Dagger factory for the video response-cache Interceptor, returning a fresh
 * CacheResponseInterceptor per get() call because the binding is unscoped; only the mode argument
 * separates it from its two sibling factories.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Response-cache interceptor for video traffic, selected by mode 0 of CacheResponseInterceptor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoNetworkModule_ProvideVideoResponseCacheInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return new CacheResponseInterceptor(0);
  }

  public static final class InstanceHolder {
  }
}
