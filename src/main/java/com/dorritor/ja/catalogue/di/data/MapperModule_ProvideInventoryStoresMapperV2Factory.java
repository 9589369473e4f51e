package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.inventory.entity.StoreInventoryV2;
import com.dorritor.ja.catalogue.screen.inventory.InventoryStoresMapperV2;
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoresBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Mapper from StoreInventoryV2 to InventoryStoresBusinessModel, sharing its
 * output type with the mapper for StoreInventory, so consumers handle one model whichever input is
 * used.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideInventoryStoresMapperV2Factory implements Factory<Mapper<StoreInventoryV2, InventoryStoresBusinessModel>> {
  /**
   * Creates a new InventoryStoresMapperV2 on every call; no scope is recorded to reuse one.
   */
  @Override
  public final Mapper<StoreInventoryV2, InventoryStoresBusinessModel> get() {
    return new InventoryStoresMapperV2();
  }

  public static final class InstanceHolder {}
}
