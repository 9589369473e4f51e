package com.dorritor.ja.catalogue.screen.favoritelist.businessmodel

import com.quamenix.data.search.entity.StockStatus

/**
 * The favorite product item
 */
internal data class FavoriteProductItemBusinessModel(
    val productId: Any?,
    val productType: Any?,
    val l1Id: Any?,
    val repL2Id: Any?,
    val l2Id: Any?,
    val imageUrl: Any?,
    val name: Any?,
    val currency: Any?,
    val price: Float,
    val onlineStockStatus: StockStatus?,
    val storeStockStatus: StockStatus?,
    val storePurchaseFlag: Boolean,
    val colorCode: Any?,
    val colorDisplayCode: Any?,
    val color: Any?,
    val sizeDisplayCode: Any?,
    val sizeCode: Any?,
    val size: Any?,
    val sizeHidden: Boolean,
    val pldDisplayCode: Any?,
    val pldCode: Any?,
    val pld: Any?,
    val pldHidden: Boolean,
    val chips: Any?,
    val flags: Any?,
    val displayAvailable: Boolean,
    val salesAvailable: Boolean,
    val isSelectedColorFavorite: Boolean,
    val discount: Boolean,
    val isRepresentative: Boolean,
    val alterationGroupId: Any?,
    val backInStockAvailable: Any?,
    val genderName: Any?,
    val priceGroupSequence: Any?,
    val sortIndex: Any?,
    val isV2: Boolean,
    val dualPrice: Any?,
    val dualPriceCurrency: Any?,
    val arrivalDescription: Any?,
    val wishListProductId: Any?
)
