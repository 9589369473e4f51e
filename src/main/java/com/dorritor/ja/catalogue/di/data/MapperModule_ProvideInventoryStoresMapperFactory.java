package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.inventory.entity.StoreInventory;
import com.dorritor.ja.catalogue.screen.inventory.InventoryStoresMapper;
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoresBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Mapper from StoreInventory to InventoryStoresBusinessModel, the same
 * output type as the V2 mapper, which takes StoreInventoryV2, so both inputs end in one model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideInventoryStoresMapperFactory implements Factory<Mapper<StoreInventory, InventoryStoresBusinessModel>> {
  /**
   * Returns a new InventoryStoresMapper each call, as the binding is unscoped.
   */
  @Override
  public final Mapper<StoreInventory, InventoryStoresBusinessModel> get() {
    return new InventoryStoresMapper();
  }

  public static final class InstanceHolder {}
}
