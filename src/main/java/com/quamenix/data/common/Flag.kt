/*
 * Boolean flag serialized by Gson as the strings "1" and "0".
 */
package com.quamenix.data.common

import com.google.gson.annotations.SerializedName

enum class Flag(val enabled: Boolean) {
    @SerializedName("1")
    ENABLE(true),

    @SerializedName("0")
    DISABLE(false)
}
