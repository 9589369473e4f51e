/*
 * Gson model for a size recommendation, nesting the recommended size label under "recommendation".
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class RecommendedSizeResponse(

    @SerializedName("recommendation") val recommendation: Recommendation
) {
    data class Recommendation(

        @SerializedName("recommendedSize") val recommendedSize: String
    )
}
