/*
 * Converts a ProductResultSpa into the same ProductPickupBusinessModel that the older pickup
 * mapper produces. All items go into one group keyed by an empty string. The map always holds
 * exactly that one entry, even when items is null and the list is empty. Like the older mapper,
 * only transform is usable.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.product.entity.ProductImageSpa
import com.quamenix.data.product.entity.ProductResultSpa
import com.dorritor.ja.catalogue.screen.home.businessmodel.FlagColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductFlag
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupItem

class ProductPickupMapperV2 : Mapper<ProductResultSpa, ProductPickupBusinessModel> {
    override fun transform(entity: ProductResultSpa) = ProductPickupBusinessModel(
        itemGroup = mapOf(
            "" to entity.items?.map {
                // The image is the first value of the main image map. The base price value is
                // converted to Float.
                ProductPickupItem(
                    name = it.name,
                    imageUrl = (it.images.main.values.firstOrNull() as ProductImageSpa?)?.image,
                    currency = it.prices.base?.currency?.code,
                    price = it.prices.base?.value?.toFloat(),
                    productId = it.productId,
                    flags = it.representative.flags.priceFlags
                        .map { item ->
                            ProductFlag(
                                id = item.id,
                                code = item.code,
                                name = item.name,
                                type = "price_flag",
                                flagColor = if (FlagColor.DISCOUNT.keys.contains(item.flagColor)) {
                                    FlagColor.DISCOUNT.colorRes
                                } else {
                                    FlagColor.NORMAL.colorRes
                                },
                                isDisplayedFront = true
                            )
                        },
                    discountFlag = it.prices.promo != null,
                    isFavorite = null,
                    l1Id = it.l1Id,
                    colorCode = it.colors.firstOrNull { item ->
                        item.displayCode == it.representative.color.displayCode
                    }?.code,
                    l2Id = it.representative.l2Id,
                    priceGroupSequence = "00",
                    originalPrice = null,
                    originalCurrency = null
                )
            } ?: listOf()
        )
    )

    /**
     * Both list variants throw UnsupportedOperationException.
     */
    override fun transformList(entities: List<ProductResultSpa>): List<ProductPickupBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: ProductResultSpa): List<ProductPickupBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
