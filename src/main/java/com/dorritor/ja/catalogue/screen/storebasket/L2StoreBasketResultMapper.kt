/*
 * Builds a single store basket model from the response, copying id and etag, the order summary
 * with its four optional price entries, tax policy, purchase priority stock and pickup store.
 * Nullable nested objects stay null in the model, while the two string fields fall back to empty
 * strings. All four summary entries go through one companion helper, so they are converted the
 * same way.
 */
package com.dorritor.ja.catalogue.screen.storebasket

import com.quamenix.data.common.Mapper
import com.quamenix.data.storebasket.entity.L2StoreBasket
import com.quamenix.data.storebasket.entity.L2StoreBasketOrderSummaryEntryEntity
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.Currency
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketOrderSummary
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketOrderSummaryEntry
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketResultBusinessModel
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.Price
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.StoreInfo

/**
 * Convert API response data of store basket data to business model object.
 *
 */
class L2StoreBasketResultMapper : Mapper<L2StoreBasket, L2StoreBasketResultBusinessModel> {
    /**
     * Holds the private entry converter that transform reuses for items subtotal, subtotal, tax
     * and total.
     */
    companion object {
        private fun toOrderSummaryEntry(entity: L2StoreBasketOrderSummaryEntryEntity): L2StoreBasketOrderSummaryEntry {
            // price and its currency are read without safe calls; the null check happens only at
            // entry level, in the let blocks of transform.
            val price = entity.price
            // Builds new Price and Currency objects, copying code, symbol and value one to one,
            // and keeps the entry's label.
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

    override fun transform(entity: L2StoreBasket): L2StoreBasketResultBusinessModel {
        // When result is null, id, etag, orderSummary and pickUpStore become null, and taxPolicy
        // and purchasePriorityStock become empty strings.
        val result = entity.result
        // Each summary entry is converted only if present; for example a summary with tax null but
        // total set gives a model with tax null and a converted total.
        return L2StoreBasketResultBusinessModel(
            id = result?.id,
            etag = result?.etag,
            orderSummary = result?.orderSummary?.let { summary ->
                L2StoreBasketOrderSummary(
                    productsCount = summary.productsCount,
                    itemsSubtotal = summary.itemsSubtotal?.let {
                        // it is the non-null items subtotal entry.
                        toOrderSummaryEntry(it)
                    },
                    subtotal = summary.subtotal?.let {
                        toOrderSummaryEntry(it)
                    },
                    tax = summary.tax?.let {
                        toOrderSummaryEntry(it)
                    },
                    total = summary.total?.let {
                        toOrderSummaryEntry(it)
                    }
                )
            },
            taxPolicy = result?.taxPolicy ?: "",
            purchasePriorityStock = result?.purchasePriorityStock ?: "",
            pickUpStore = result?.pickUpStore?.let { storeInfo ->
                StoreInfo(
                    id = storeInfo.id,
                    name = storeInfo.name,
                    g1ImsStoreId6 = storeInfo.g1ImsStoreId6
                )
            }
        )
    }

    /**
     * Always throws UnsupportedOperationException; callers must use transform.
     */
    override fun transformToList(entity: L2StoreBasket): List<L2StoreBasketResultBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
        }

    /**
     * Always throws for any list, including an empty one.
     */
    override fun transformList(entities: List<L2StoreBasket>): List<L2StoreBasketResultBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
