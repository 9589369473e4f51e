/*
 * Flattens a garment support response into four string fields. Any missing support block or
 * missing field becomes an empty string, so the model never holds null. The list conversions
 * always throw UnsupportedOperationException.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.bodygram.entity.GarmentSupportResponse
import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.product.businessmodel.GarmentSupportBusinessModel

class GarmentSupportMapper : Mapper<GarmentSupportResponse, GarmentSupportBusinessModel> {
    override fun transform(entity: GarmentSupportResponse): GarmentSupportBusinessModel {
        val garmentSupportData = entity.let {
            // If support is null, all four fields are empty. If only supportedProduct is null,
            // brandId and productSku are empty, while supportType and sessionId keep their values.
            GarmentSupportBusinessModel(
                brandId = it.support?.supportedProduct?.brandId ?: "",
                productSku = it.support?.supportedProduct?.productSku ?: "",
                supportType = it.support?.supportType ?: "",
                sessionId = it.support?.sessionId ?: ""
            )
        }
        return garmentSupportData
    }

    override fun transformList(entities: List<GarmentSupportResponse>): List<GarmentSupportBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: GarmentSupportResponse): List<GarmentSupportBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
