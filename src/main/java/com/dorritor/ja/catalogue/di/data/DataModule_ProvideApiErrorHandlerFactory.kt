/*
 * Creates a new ApiErrorHandler on each get() and hands it the Gson instance from its provider;
 * the provider is Dagger's internal Provider type, so that type is required.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiErrorHandler
import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataModule_ProvideApiErrorHandlerFactory(
  public val gsonProvider: Provider<Gson>
) : Factory<ApiErrorHandler> {
  public override fun `get`(): ApiErrorHandler = ApiErrorHandler(gsonProvider.get())
}
