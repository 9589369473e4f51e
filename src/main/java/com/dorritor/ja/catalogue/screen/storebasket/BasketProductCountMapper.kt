/*
 * Turns a basket product count response into a model of three counts (ec, store, guest), passed in
 * that positional order. A missing result, a missing productsCount or a null count each become 0,
 * so the model never holds null.
 */
package com.dorritor.ja.catalogue.screen.storebasket

import com.quamenix.data.common.Mapper
import com.quamenix.data.storebasket.entity.BasketProductCount
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.BasketProductCountBusinessModel

/**
 * Convert API response data of Count product in basket to business model object.
 *
 */
class BasketProductCountMapper : Mapper<BasketProductCount, BasketProductCountBusinessModel> {
    override fun transform(entity: BasketProductCount): BasketProductCountBusinessModel {
        // run makes the result the receiver, so productsCount is read from it; when result is null
        // the elvis branch returns all zeros.
        return entity.result?.run {
            BasketProductCountBusinessModel(
                productsCount?.ec ?: 0,
                productsCount?.store ?: 0,
                productsCount?.guest ?: 0
            )
        } ?: BasketProductCountBusinessModel(
            0,
            0,
            0
        )
    }

    override fun transformToList(entity: BasketProductCount): List<BasketProductCountBusinessModel> {
        // Always throws; only transform is supported.
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformList(entities: List<BasketProductCount>): List<BasketProductCountBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
