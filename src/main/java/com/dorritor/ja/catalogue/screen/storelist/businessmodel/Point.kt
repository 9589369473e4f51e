/*
 * Gson-mapped latitude and longitude pair, read from the lat and lon keys.
 */
package com.dorritor.ja.catalogue.screen.storelist.businessmodel

import com.google.gson.annotations.SerializedName

data class Point(
        @SerializedName("lat")
        val lat: Double,

        @SerializedName("lon")
        val lon: Double
)
