/*
 * Contract for writing and reading the current store selection, on top of UseCase.
 */
package com.dorritor.ja.catalogue.screen.storeselection

import com.quamenix.data.store.entity.local.StoreSelection
import com.dorritor.ja.catalogue.screen.common.UseCase

interface StoreSelectionUseCase : UseCase {
    fun updateStoreSelection(store: StoreSelection)
    fun getStoreSelection(): StoreSelection
}
