/*
 * Five product categories, each tied to the string resource that supplies its display label.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

enum class Gender(@StringRes val label: Int) {
    MEN(R.string.text_men),
    WOMEN(R.string.text_women),
    KIDS(R.string.text_carrykids),
    BABY(R.string.text_carrybaby),
    MATERNITY(R.string.text_carrymaternity)
}
