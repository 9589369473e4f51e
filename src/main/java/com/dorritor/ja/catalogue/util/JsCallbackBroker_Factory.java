/*
 * Implements the Factory contract for JsCallbackBroker with no fields, but get() never returns an
 * instance, so any request that reaches this factory ends in an exception.
 */
package com.dorritor.ja.catalogue.util;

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
public final class JsCallbackBroker_Factory implements Factory<JsCallbackBroker> {
  @Override
  public JsCallbackBroker get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
