/*
 * Store sizes by raw code. Only LARGE and EXTRALARGE carry a label; NORMAL's is null, and the
 * companion is empty.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.StringRes
import com.dorritor.au.catalogue.R

enum class StoreType(val rawValue: Int, @StringRes val label: Int?) {
    // 一般店
    NORMAL(1000, null),

    // ラージ
    LARGE(1001, R.string.text_largestore),

    // メガ
    EXTRALARGE(1005, R.string.text_megastore);

    companion object
}
