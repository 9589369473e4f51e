/*
 * Dagger Factory type for WebViewCacheHelper; get() never returns a value, because throw null
 * raises a NullPointerException at the call.
 */
package com.dorritor.ja.catalogue.di;

import com.dorritor.ja.catalogue.util.WebViewCacheHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelperModule_ProvideWebViewCacheHelperFactory implements Factory<WebViewCacheHelper> {
  @Override
  public final WebViewCacheHelper get() {
    throw null;
  }
}
