/*
 * Dagger Factory that supplies a Mapper from an SPAResponseT wrapping a ProductDetailResult to a
 * NextProductBusinessModel, implemented by NextModelMapper. The factory keeps no fields, so its
 * output depends on nothing but the class it builds.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.product.entity.ProductDetailResult;
import com.dorritor.ja.catalogue.screen.product.NextModelMapper;
import com.dorritor.ja.catalogue.screen.product.businessmodel.NextProductBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideNextModelMapperFactory implements Factory<Mapper<SPAResponseT<ProductDetailResult>, NextProductBusinessModel>> {

    @Override
    public final Mapper<SPAResponseT<ProductDetailResult>, NextProductBusinessModel> get() {
        // Each call builds a fresh NextModelMapper, so callers never share one mapper object.
        return new NextModelMapper();
    }

    public static final class InstanceHolder {
    }
}
