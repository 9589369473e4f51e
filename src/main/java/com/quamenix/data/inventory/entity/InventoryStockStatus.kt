/*
 * Lists stock states with the integer codes used both in JSON and in ObjectBox storage. getByValue
 * turns a code back into a state, and the nested Converter relies on it when reading from the
 * database.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

import io.objectbox.converter.PropertyConverter

enum class InventoryStockStatus(val rawValue: Int) {
    @SerializedName("1")
    OUT_OF_STOCK(1),

    @SerializedName("2")
    LOW_STOCK(2),

    @SerializedName("3")
    IN_STOCK(3),

    @SerializedName("4")
    BACK_ORDER_MAY_TRANSIT(4),

    @SerializedName("5")
    BACK_ORDER_WILL_TRANSIT(5),

    @SerializedName("6")
    PRE_ORDER(6);

    companion object {
        /**
         * Returns null for a null code and for any code outside 1 to 6, such as 7.
         */
        fun getByValue(value: Int?): InventoryStockStatus? {
            if (value == null) return null
            return values().find { it.rawValue == value }
        }
    }

    // Stores the status in the database as its raw value.
    class Converter : PropertyConverter<InventoryStockStatus?, Int?> {
        override fun convertToEntityProperty(databaseValue: Int?): InventoryStockStatus? {
            return getByValue(databaseValue)
        }

        override fun convertToDatabaseValue(entityProperty: InventoryStockStatus?): Int? {
            return entityProperty?.rawValue
        }
    }
}
