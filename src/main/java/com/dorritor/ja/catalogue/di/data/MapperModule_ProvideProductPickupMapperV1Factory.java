/*
 * Dagger Factory that supplies a Mapper from a ProductPickup entity to a
 * ProductPickupBusinessModel, implemented by ProductPickupMapperV1. The V2 factory produces the
 * same output type, but from a ProductResultSpa input instead.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.product.entity.ProductPickup;
import com.dorritor.ja.catalogue.screen.product.ProductPickupMapperV1;
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideProductPickupMapperV1Factory implements Factory<Mapper<ProductPickup, ProductPickupBusinessModel>> {

    @Override
    public final Mapper<ProductPickup, ProductPickupBusinessModel> get() {
        // Each call returns a freshly built ProductPickupMapperV1, so no mapper instance is shared
        // between callers.
        return new ProductPickupMapperV1();
    }

    public static final class InstanceHolder {
    }
}
