/*
 * Parcelable enum giving each scenario its own set of five preference keys, so the same store
 * selection fields are saved separately per scenario.
 */
package com.quamenix.data.store.entity.local

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class StoreSelectionScenario(
    val keyStoreId6: String,
    val keyStoreName: String,
    val keyStoreSelectionType: String,
    val keyBusinessStatus: String,
    val keyLastUpdatedTime: String
) : Parcelable {
    O2O(
        "store_id_key_6",
        "store_name_key",
        "store_selection_type_key",
        "business_status_key",
        "last_updated_time_key"
    ),
    /**
     * Every key here carries a suffix, which keeps these keys apart from the O2O keys.
     */
    PERSONALIZED_STORE(
        "store_id_key_6_personalized_store",
        "store_name_key_personalized_store",
        "store_selection_type_key_personalized_store",
        "business_status_key_personalized_store",
        "last_updated_time_key_personalized_store"
    )
}
