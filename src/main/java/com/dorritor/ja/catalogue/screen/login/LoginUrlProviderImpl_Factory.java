/*
 * Implements the Factory contract for LoginUrlProviderImpl with no fields, but get() never returns
 * an instance, so any request that reaches this factory ends in an exception.
 */
package com.dorritor.ja.catalogue.screen.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginUrlProviderImpl_Factory implements Factory<LoginUrlProviderImpl> {
  @Override
  public LoginUrlProviderImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
