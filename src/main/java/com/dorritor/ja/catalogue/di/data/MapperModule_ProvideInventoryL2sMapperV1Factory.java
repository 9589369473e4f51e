package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.inventory.entity.Inventory;
import com.dorritor.ja.catalogue.screen.inventory.InventoryL2sMapperV1;
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryL2sBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the V1 inventory Mapper, which takes a plain Inventory entity; it yields the
 * same InventoryL2sBusinessModel as the V2 mapper, so callers get one model type from either
 * input.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideInventoryL2sMapperV1Factory implements Factory<Mapper<Inventory, InventoryL2sBusinessModel>> {
  /**
   * Each call returns a new InventoryL2sMapperV1, since no scope lets the component keep one.
   */
  @Override
  public final Mapper<Inventory, InventoryL2sBusinessModel> get() {
    return new InventoryL2sMapperV1();
  }

  public static final class InstanceHolder {}
}
