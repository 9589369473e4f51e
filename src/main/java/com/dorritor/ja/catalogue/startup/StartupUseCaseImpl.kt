package com.dorritor.ja.catalogue.startup

import com.quamenix.data.preferences.CommonPreferences
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import io.reactivex.rxjava3.core.Scheduler

/**
 * The start-up use case: work on backgroundThread, results on mainThread.
 */
class StartupUseCaseImpl(
    backgroundThread: Scheduler,
    mainThread: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val commonPreferences: CommonPreferences
) : BaseUseCase(backgroundThread, mainThread, networkStateObserver)
