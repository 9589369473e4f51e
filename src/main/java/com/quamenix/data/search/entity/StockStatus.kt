/*
 * Enumerates stock states, each tied to a fixed integer code. Gson reads a state from the numeric
 * string or from any listed alternate name. ObjectBox stores only that integer through
 * StockStatusConverter, which turns it back into a state through getByValue.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

import io.objectbox.converter.PropertyConverter

enum class StockStatus(val rawValue: Int) {
    @SerializedName(value = "1", alternate = ["OUT_OF_STOCK", "STOCK_OUT"])
    OUT_OF_STOCK(1),

    @SerializedName(value = "2", alternate = ["LOW_STOCK"])
    LOW_STOCK(2),

    @SerializedName(value = "3", alternate = ["IN_STOCK"])
    IN_STOCK(3),

    @SerializedName(value = "4", alternate = ["NG_STORE"])
    NG_STORE(4),

    @SerializedName(value = "5", alternate = ["NG_PRODUCT"])
    NG_PRODUCT(5),

    @SerializedName(value = "6", alternate = ["STORE_INVENTORY_NOT_CARRIED"])
    NOT_CARRIED(6),

    @SerializedName(value = "7", alternate = ["STORE_INVENTORY_NOT_AVAILABLE"])
    NOT_AVAILABLE(7),

    /**
     * No alternate is listed, so only "8" maps to ONLINE_LIMITED.
     */
    @SerializedName(value = "8")
    ONLINE_LIMITED(8),

    @SerializedName(value = "99", alternate = ["NONE", "ERROR"])
    UNKNOWN(99);

    companion object {
        /**
         * Scans values() in order; a null input or an unmatched code such as 42 yields null, not
         * UNKNOWN.
         */
        fun getByValue(value: Int?): StockStatus? {
            return value?.let { v -> values().firstOrNull { it.rawValue == v } }
        }
    }

    class StockStatusConverter : PropertyConverter<StockStatus?, Int?> {
        override fun convertToDatabaseValue(entityProperty: StockStatus?): Int? {
            return entityProperty?.rawValue
        }

        override fun convertToEntityProperty(databaseValue: Int?): StockStatus? {
            return getByValue(databaseValue)
        }
    }
}
