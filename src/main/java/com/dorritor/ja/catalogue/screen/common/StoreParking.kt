/*
 * Parking availability. Raw 1 carries a label resource, and raw 0 has a null label.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

enum class StoreParking(val rawValue: Int, @StringRes val label: Int?) {
    TRUE(1, R.string.text_parkinglot_available),
    FALSE(0, null)
}
