package com.dorritor.ja.catalogue.screen

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Base ViewModel constructor.
 *
 * @param useCase The use case with this base view model.
 */
abstract class BaseViewModel(val useCase: FlutterSingleContainerUseCase) : ViewModel() {

    protected val progressObservable = ProgressObservable()

    // Add your own disposable here.
    protected val disposables = CompositeDisposable()

    init {
        // One in-progress counter across overlapping operations; the flag stays true until every
        // started operation reports done.
        useCase.asObservable()
            .subscribeBy { inProgress ->
                if (!inProgress && progressObservable.progress > 0) {
                    progressObservable.progress--
                } else if (inProgress) {
                    progressObservable.progress++
                }
                progressObservable.set(progressObservable.progress > 0)
            }.addTo(disposables)
    }

    /**
     * Clearing subscriptions first stops further counter updates before it is reset.
     */
    public override fun onCleared() {
        disposables.clear()
        useCase.dispose()

        // Resets the counter so a stale count cannot leave the progress flag stuck on.
        progressObservable.progress = 0
        progressObservable.set(false)
    }

    // Counts running operations; holds true while at least one is in progress.
    inner class ProgressObservable : ObservableBoolean() {
        var progress = 0
    }
}
