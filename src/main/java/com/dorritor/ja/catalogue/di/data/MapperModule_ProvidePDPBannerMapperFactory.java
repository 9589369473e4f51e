/*
 * Dagger Factory that supplies a Mapper from an SPAResponseT wrapping a ProductDetailResult to a
 * PDPBannerBusinessModel, implemented by PDPBannerMapper. It takes the same wrapped product detail
 * input type as the NextModelMapper factory but yields banner data.
 */
package com.dorritor.ja.catalogue.di.data;

import com.quamenix.data.common.Mapper;
import com.quamenix.data.common.entity.SPAResponseT;
import com.quamenix.data.product.entity.ProductDetailResult;
import com.dorritor.ja.catalogue.screen.product.PDPBannerMapper;
import com.dorritor.ja.catalogue.screen.product.businessmodel.PDPBannerBusinessModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvidePDPBannerMapperFactory implements Factory<Mapper<SPAResponseT<ProductDetailResult>, PDPBannerBusinessModel>> {

    @Override
    public final Mapper<SPAResponseT<ProductDetailResult>, PDPBannerBusinessModel> get() {
        // A new PDPBannerMapper is made on each call; the factory keeps nothing between calls.
        return new PDPBannerMapper();
    }

    public static final class InstanceHolder {
    }
}
