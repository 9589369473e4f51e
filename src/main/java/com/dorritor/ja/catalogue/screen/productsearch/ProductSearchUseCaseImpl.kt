/*
 * Sets up the product search use case on BaseUseCase by passing both schedulers and the network
 * observer to it. It keeps the history data manager and both preference stores as public fields.
 * It also holds its own disposable set, which dispose clears after the base class's.
 */
package com.dorritor.ja.catalogue.screen.productsearch

import com.quamenix.data.history.QueryHistoryDataManager
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductSearchUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val queryHistoryDataManager: QueryHistoryDataManager<SearchHistoryBusinessModel>,
    val commonPreferences: CommonPreferences,
    val regionPreferences: RegionPreferences,
) : BaseUseCase(
        subscribeOnScheduler,
        observeOnScheduler,
        networkStateObserver
    ), ProductSearchUseCase {
    /**
     * Holds subscriptions owned here; once disposed, RxJava disposes any Disposable added later at
     * once.
     */
    private val disposables = CompositeDisposable()

    override fun dispose() {
        // Base teardown runs first, then this class's own subscriptions are cleared.
        super.dispose()
        disposables.dispose()
    }
}
