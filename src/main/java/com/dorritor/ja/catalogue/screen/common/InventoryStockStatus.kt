/*
 * Maps stock states to what the catalogue shows for them. Each constant pairs a numeric raw code
 * with an availability flag, a string resource for its stock text, a pre-order flag and an
 * optional drawable icon.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

/**
 * Only OUT_OF_STOCK and UNKNOWN are unavailable, and only PRE_ORDER sets isPreOrder. Raw codes run
 * from 1 to 6, with 99 for UNKNOWN. iconResId is null in every constant, so callers must handle a
 * missing icon.
 */
enum class InventoryStockStatus(
    val rawValue: Int,
    val isAvailable: Boolean,
    @StringRes val stockTextResId: Int,
    val isPreOrder: Boolean,
    @DrawableRes val iconResId: Int?
) {
    // 在庫なし
    OUT_OF_STOCK(
        rawValue = 1,
        isAvailable = false,
        stockTextResId = R.string.text_online_store_inventory_status_out_of_stock,
        isPreOrder = false,
        iconResId = null
    ),
    // 在庫わずか
    LOW_STOCK(
        rawValue = 2,
        isAvailable = true,
        stockTextResId = R.string.text_lowstock,
        isPreOrder = false,
        iconResId = null
    ),
    // 在庫あり
    IN_STOCK(
        rawValue = 3,
        isAvailable = true,
        stockTextResId = R.string.text_instock,
        isPreOrder = false,
        iconResId = null
    ),
    // 取り寄せあり
    BACK_ORDER_MAY_TRANSIT(
        rawValue = 4,
        isAvailable = true,
        stockTextResId = R.string.text_back_order_may_happen,
        isPreOrder = false,
        iconResId = null
    ),
    // 取り寄せ
    BACK_ORDER_WILL_TRANSIT(
        rawValue = 5,
        isAvailable = true,
        stockTextResId = R.string.text_back_order_will_happen,
        isPreOrder = false,
        iconResId = null
    ),
    // 予約
    PRE_ORDER(
        rawValue = 6,
        isAvailable = true,
        stockTextResId = R.string.ng_product,
        isPreOrder = true,
        iconResId = null
    ),
    // 取扱いなし
    UNKNOWN(
        rawValue = 99,
        isAvailable = false,
        stockTextResId = R.string.text_product_not_carried,
        isPreOrder = false,
        iconResId = null
    );

    /**
     * Has no members; its presence lets extension functions be declared on
     * InventoryStockStatus.Companion.
     */
    companion object
}
