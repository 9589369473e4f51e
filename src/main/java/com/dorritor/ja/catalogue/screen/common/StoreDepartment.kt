/*
 * Store departments, each with a raw code, a label resource and a sortNumber from 1 to 3.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

enum class StoreDepartment(val rawValue: Int, @StringRes val label: Int?, val sortNumber: Int) {
    // ベビー
    BABY(10001, R.string.text_carrybaby, 1),

    // キッズ
    KIDS(10002, R.string.text_carrykids, 2),

    // マタニティ
    MATERNITY(10005, R.string.text_carrymaternity, 3)
}
