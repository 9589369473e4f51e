/*
 * Pairs each distance unit with a display label and, in format, a string resource id.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.au.catalogue.R

enum class DistanceUnit(val label: String, val format: Int)  {
    KM("Km", R.string.distance_text_km),
    M("Meter",R.string.distance_text_m),
    MILE("Mile",R.string.distance_text_mi),
    INCH("Inch",R.string.distance_text_in),
    CM("cm",R.string.distance_text_cm),
}
