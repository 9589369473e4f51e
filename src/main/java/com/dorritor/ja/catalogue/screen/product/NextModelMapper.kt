/*
 * Maps the response's nextModelProducts into NextProductModel entries, keeping each entry's id and
 * priceGroup in list order. A missing result or product list gives an empty list. The list
 * conversions always throw UnsupportedOperationException.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductDetailResult
import com.dorritor.ja.catalogue.screen.product.businessmodel.NextProductBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.NextProductModel

class NextModelMapper : Mapper<SPAResponseT<ProductDetailResult>, NextProductBusinessModel> {
    override fun transform(entity: SPAResponseT<ProductDetailResult>): NextProductBusinessModel {
        var data = entity.result?.nextModelProducts?.mapNotNull {
            // An entry with a null id makes the !! throw a NullPointerException, and that ends the
            // whole transform.
            NextProductModel(it.id!!, it.priceGroup)
        } ?: emptyList()

        return NextProductBusinessModel(data)
    }

    override fun transformList(entities: List<SPAResponseT<ProductDetailResult>>): List<NextProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: SPAResponseT<ProductDetailResult>): List<NextProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
