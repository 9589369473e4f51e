/*
 * Implements the Factory contract for Navigator with no fields, and get() never returns an
 * instance, so any request that reaches it ends in an exception.
 */
package com.dorritor.ja.catalogue.view;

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
public final class Navigator_Factory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
