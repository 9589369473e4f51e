/*
 * Converts a response holding many store baskets into one model wrapping a list, with one basket
 * model for each entry in the same order. Each basket is mapped field by field as in the single
 * basket mapper, except that tax policy and purchase priority stock are passed through without an
 * empty-string fallback. A null result gives an empty list. Only transform produces output; the
 * two list methods throw.
 */
package com.dorritor.ja.catalogue.screen.storebasket

import com.quamenix.data.common.Mapper
import com.quamenix.data.storebasket.entity.L2StoreBasketOrderSummaryEntryEntity
import com.quamenix.data.storebasket.entity.L2StoreBaskets
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.Currency
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketOrderSummary
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketOrderSummaryEntry
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketResultBusinessModel
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketsResultBusinessModel
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.Price
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.StoreInfo

/**
 * Convert API response data of store basket data to business model object.
 *
 */
class L2StoreBasketsResultMapper : Mapper<L2StoreBaskets, L2StoreBasketsResultBusinessModel> {
    /**
     * Holds the private entry converter shared by every basket and every summary entry in
     * transform.
     */
    companion object {
        /**
         * Copies the entry's currency code, symbol, value and label into new business objects;
         * price and currency are read without safe calls.
         */
        private fun toOrderSummaryEntry(entity: L2StoreBasketOrderSummaryEntryEntity): L2StoreBasketOrderSummaryEntry {
            val price = entity.price
            return L2StoreBasketOrderSummaryEntry(
                price = Price(
                    currency = Currency(
                        code = price.currency.code,
                        symbol = price.currency.symbol
                    ),
                    value = price.value
                ),
                label = entity.label
            )
        }
    }

    override fun transform(entity: L2StoreBaskets): L2StoreBasketsResultBusinessModel {
        // result?.map gives one model per basket, so three baskets give a list of three, an empty
        // result gives an empty list, and a null result falls to listOf().
        return L2StoreBasketsResultBusinessModel(entity.result?.map { result ->
            L2StoreBasketResultBusinessModel(
                id = result.id,
                etag = result.etag,
                orderSummary = result.orderSummary?.let { summary ->
                    L2StoreBasketOrderSummary(
                        productsCount = summary.productsCount,
                        itemsSubtotal = summary.itemsSubtotal?.let {
                            // Each entry is converted only when present, so a summary with a null
                            // subtotal keeps subtotal null while the other entries are still
                            // converted.
                            toOrderSummaryEntry(it)
                        },
                        subtotal = summary.subtotal?.let {
                            toOrderSummaryEntry(it)
                        },
                        tax = summary.tax?.let {
                            toOrderSummaryEntry(it)
                        },
                        total = summary.total?.let {
                            // Total is handled like the other three entries; a null total stays
                            // null.
                            toOrderSummaryEntry(it)
                        }
                    )
                },
                taxPolicy = result.taxPolicy,
                purchasePriorityStock = result.purchasePriorityStock,
                pickUpStore = result.pickUpStore?.let { storeInfo ->
                    StoreInfo(
                        id = storeInfo.id,
                        name = storeInfo.name,
                        g1ImsStoreId6 = storeInfo.g1ImsStoreId6
                    )
                }
            )
        } ?: listOf())
    }

    /**
     * Always throws UnsupportedOperationException; callers must use transform.
     */
    override fun transformToList(entity: L2StoreBaskets): List<L2StoreBasketsResultBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Always throws for any list of responses, including an empty one.
     */
    override fun transformList(entities: List<L2StoreBaskets>): List<L2StoreBasketsResultBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
