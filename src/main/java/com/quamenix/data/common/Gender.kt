/*
 * Gender with an Int value, serialized by Gson as "0" or "1".
 */
package com.quamenix.data.common

import com.google.gson.annotations.SerializedName

enum class Gender(val value: Int) {

    @SerializedName("0")
    MALE(0),

    @SerializedName("1")
    FEMALE(1);

    companion object
}
