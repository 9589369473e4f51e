/*
 * Saves, clears and returns the current store selection by delegating to the search data manager,
 * which holds the selection state that both calls share. The schedulers and the network observer
 * are passed straight to BaseUseCase.
 */
package com.dorritor.ja.catalogue.screen.storeselection

import com.quamenix.data.search.SearchDataManager
import com.quamenix.data.store.StoreDataManager
import com.quamenix.data.store.entity.local.StoreSelection
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

class StoreSelectionUseCaseImpl(
        subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler,
        networkStateObserver: NetworkStateObserver, private val searchDataManager: SearchDataManager<*>,
        private val storeDataManager: StoreDataManager<*>) : BaseUseCase(
                subscribeOnScheduler, observeOnScheduler, networkStateObserver), StoreSelectionUseCase {

    private val fetchStoreSubject = PublishSubject.create<Any>()

    override fun updateStoreSelection(store: StoreSelection) {
        // A selection with an empty g1ImsStoreId6, like one the recommended-store mappers build
        // when no store comes back, clears the saved selection instead of saving it.
        if (store.g1ImsStoreId6.isEmpty()) searchDataManager.clearStoreSelection()
        else searchDataManager.setStoreSelection(store)
    }

    override fun getStoreSelection(): StoreSelection {
        return searchDataManager.storeSelection
    }

}
