/*
 * Adapts a taxonomy envelope into a ProductTaxonomy that holds its status and result. The value is
 * wrapped in an immediately succeeding Single, so the mapper can be passed to flatMap.
 */
package com.quamenix.data.product

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductTaxonomy
import com.quamenix.data.product.entity.ProductTaxonomyResult

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ProductTaxonomyMapper<T : SPAResponseT<ProductTaxonomyResult>, R : Single<ProductTaxonomy>> : Function<T, R> {
    override fun apply(spaResponseT: T): R {
        return Single.just(
                ProductTaxonomy(spaResponseT.status, spaResponseT.result)
        ) as R
    }
}
