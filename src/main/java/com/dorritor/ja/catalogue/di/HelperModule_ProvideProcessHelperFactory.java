/*
 * Dagger Factory type for ProcessHelper; get() never returns a value, because throw null raises a
 * NullPointerException at the call.
 */
package com.dorritor.ja.catalogue.di;

import com.dorritor.ja.catalogue.util.ProcessHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelperModule_ProvideProcessHelperFactory implements Factory<ProcessHelper> {
  @Override
  public final ProcessHelper get() {
    throw null;
  }
}
