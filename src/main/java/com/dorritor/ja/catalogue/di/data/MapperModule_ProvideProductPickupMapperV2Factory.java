/*
 * Dagger Factory that supplies a Mapper from a ProductResultSpa to a ProductPickupBusinessModel,
 * implemented by ProductPickupMapperV2. Its output type matches the V1 factory's; only the input
 * entity differs, a ProductResultSpa rather than ProductPickup.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.product.entity.ProductResultSpa;
import com.dorritor.ja.catalogue.screen.product.ProductPickupMapperV2;
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideProductPickupMapperV2Factory implements Factory<Mapper<ProductResultSpa, ProductPickupBusinessModel>> {

    @Override
    public final Mapper<ProductResultSpa, ProductPickupBusinessModel> get() {
        // A new ProductPickupMapperV2 is constructed on every call, with no state kept in the
        // factory.
        return new ProductPickupMapperV2();
    }

    public static final class InstanceHolder {
    }
}
