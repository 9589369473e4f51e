/*
 * Dagger factory for the video response-code Interceptor; each get() call builds a new
 * CacheResponseInterceptor, since no scope is recorded, and the mode argument alone sets it apart
 * from the other two video interceptors.
 */
package com.dorritor.ja.catalogue.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Response-code interceptor for video traffic, selected by mode 2 of CacheResponseInterceptor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoNetworkModule_ProvideVideoResponseCodeInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return new CacheResponseInterceptor(2);
  }

  public static final class InstanceHolder {
  }
}
