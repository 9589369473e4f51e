/*
 * Dagger Factory for the Mapper that converts a storebasket BasketProductCount into a
 * BasketProductCountBusinessModel; get() builds a new BasketProductCountMapper on each call, since
 * the binding has no dependencies and no scope.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.storebasket.entity.BasketProductCount;
import com.dorritor.ja.catalogue.screen.storebasket.BasketProductCountMapper;
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.BasketProductCountBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideBasketProductCountMapperFactory implements Factory<Mapper<BasketProductCount, BasketProductCountBusinessModel>> {
  /**
   * Returned as the Mapper interface, so the concrete class can be swapped here without touching
   * any injection site.
   */
  @Override
  public final Mapper<BasketProductCount, BasketProductCountBusinessModel> get() {
    return new BasketProductCountMapper();
  }

  public static final class InstanceHolder {}
}
