package com.dorritor.ja.catalogue.screen.home

import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import io.reactivex.rxjava3.core.Scheduler

internal class HomeUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver
):BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),HomeUseCase {
    companion object
}
