/*
 * Answers the browser's secure-value lookups from the common preference store, and passes the
 * schedulers and network observer up to BaseUseCase.
 */
package com.dorritor.ja.catalogue.screen.web

import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import io.reactivex.rxjava3.core.Scheduler

/**
 * Secure values are read from the web local-storage data the web pages saved.
 */
class WebBrowserUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val accountPreferences: AccountPreferences,
    private val commonPreferencesDataManager: CommonPreferencesDataManager
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), WebBrowserUseCase {

    /**
     * The key is passed on unchanged, so what an unknown key returns is up to
     * getWebLocalStorageData.
     */
    override fun getSecureValue(key: String): String =
        commonPreferencesDataManager.getWebLocalStorageData(key)
}
