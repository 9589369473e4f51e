/*
 * Dagger Factory for a MappingDataManager typed to ProductCategoryKeyBusinessModel, the same model
 * type that MappingMapper produces from a Mapping in MapperModule_ProvideMappingMapperFactory, so
 * both work in one business model.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.mapping.MappingDataManager;
import com.dorritor.ja.catalogue.screen.mapping.businessmodel.ProductCategoryKeyBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataManagerModule_ProvideMappingDataManagerFactory implements Factory<MappingDataManager<ProductCategoryKeyBusinessModel>> {
  @Override
  public final MappingDataManager<ProductCategoryKeyBusinessModel> get() {
    throw null;
  }
}
