package com.dorritor.ja.catalogue.screen.favoritelist.businessmodel

import com.quamenix.data.search.entity.StockStatus

/**
 * The favorite product item
 */
internal data class FavoriteProductItem(
    val id: Any?,
    val productType: Any?,
    val l1Id: Any?,
    val repL2Id: Any?,
    val l2id: Any?,
    val imageUrl: Any?,
    val name: Any?,
    val currency: Any?,
    val price: Float,
    val onlineStockStatus: StockStatus?,
    val storeStockStatus: StockStatus?,
    val storePurchaseFlag: Boolean,
    val color: Any?,
    val colorCode: Any?,
    val colorDisplayCode: Any?,
    val size: Any?,
    val sizeCode: Any?,
    val sizeDisplayCode: Any?,
    val sizeHidden: Boolean,
    val pld: Any?,
    val pldCode: Any?,
    val pldDisplayCode: Any?,
    val pldHidden: Boolean,
    val chips: Any?,
    val flags: Any?,
    val displayAvailable: Boolean,
    val salesAvailable: Boolean,
    val isPinned: Boolean,
    val discount: Boolean,
    val isRepresentative: Boolean,
    val alterationGroupId: Any?,
    val backInStockAvailable: Any?,
    val priceGroupSequence: Any?,
    val genderName: Any?,
    val dualPrice: Any?,
    val dualPriceCurrency: Any?,
    val arrivalDescription: Any?,
    val storeInventorySwitchIsOn: Boolean,
    val wishListProductId: Any?
)
