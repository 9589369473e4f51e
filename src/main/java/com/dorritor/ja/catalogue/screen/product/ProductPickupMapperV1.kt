/*
 * Turns a pickup entity into a ProductPickupBusinessModel and keeps the entity's grouping: each
 * list under a key in the result map becomes a list of ProductPickupItem under the same key. A
 * null result map gives an empty itemGroup. Only transform does any work, because the two list
 * methods always throw.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.product.entity.ProductPickup
import com.dorritor.ja.catalogue.screen.home.businessmodel.FlagColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductFlag
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupItem

class ProductPickupMapperV1 : Mapper<ProductPickup, ProductPickupBusinessModel> {
    /**
     * Missing nested values such as prices, images or repSku come through as null fields on the
     * item, except colorCode, which falls back to an empty string when no colour matches.
     */
    override fun transform(entity: ProductPickup) = ProductPickupBusinessModel(
        itemGroup = entity.result?.mapValues { (_, value) ->
            value.map {
                // Only the first main image is used. The flags are filtered before mapping, so the
                // code!! and name!! calls below never meet a null.
                ProductPickupItem(
                    name = it.name,
                    imageUrl = it.listImages?.main?.firstOrNull()?.url,
                    currency = it.prices?.currency,
                    price = it.prices?.price,
                    productId = it.productId,
                    flags = it.flags
                        .orEmpty()
                        .filter { item -> item.code != null && item.name != null }
                        .map { item ->
                            ProductFlag(
                                id = item.id,
                                code = item.code!!,
                                name = item.name!!,
                                type = item.type,
                                flagColor = if (item.flagColor == null) {
                                    // With no flagColor, the colour comes from type. A type equal
                                    // to FlagColor.DISCOUNT.type gives DISCOUNT.colorRes, and any
                                    // other type, unknown ones included, gives NORMAL.colorRes.
                                    if (item.type == FlagColor.NORMAL.type) FlagColor.NORMAL.colorRes
                                    else if (item.type == FlagColor.DISCOUNT.type) FlagColor.DISCOUNT.colorRes
                                    else FlagColor.NORMAL.colorRes
                                } else {
                                    // With a flagColor present, type is ignored. Only a value in
                                    // FlagColor.DISCOUNT.keys gives the discount colour; anything
                                    // else falls to the normal colour.
                                    if (FlagColor.DISCOUNT.keys.contains(item.flagColor)) {
                                        FlagColor.DISCOUNT.colorRes
                                    } else {
                                        FlagColor.NORMAL.colorRes
                                    }
                                },
                                annotation = item.description,
                                isDisplayedFront = item.representative
                            )
                        },
                    discountFlag = it.prices?.discountFlag,
                    isFavorite = it.isFavorite,
                    l1Id = it.l1Id,
                    colorCode = it.colors?.firstOrNull { item ->
                        item.displayCode == it.repColorDisplayCode
                    }?.code.orEmpty(),
                    l2Id = it.repSku?.l2Id,
                    priceGroupSequence = it.priceGroupSequence,
                    originalPrice = it.prices?.dualDisplayOriginPrice?.displayedPrice(),
                    originalCurrency = it.prices?.dualDisplayOriginPrice?.displayedCurrency()
                )
            }
        }.orEmpty()
    )

    /**
     * Callers must map one entity at a time through transform, because this method and
     * transformToList both throw.
     */
    override fun transformList(entities: List<ProductPickup>): List<ProductPickupBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: ProductPickup): List<ProductPickupBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
