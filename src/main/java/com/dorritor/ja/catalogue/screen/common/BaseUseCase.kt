/*
 * Base class for use cases that publish a Boolean state stream; subclasses get both schedulers and
 * the state and error subjects, callers read state through asObservable and end work through
 * dispose.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseUseCase(subscribeOnScheduler: Scheduler,
                           observeOnScheduler: Scheduler,
                           networkStateObserver: NetworkStateObserver
)
    : UseCase{


    protected val subscribeScheduler: Scheduler = subscribeOnScheduler
    protected val observeScheduler: Scheduler = observeOnScheduler

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so late observers still
     * see the current value.
     */
    protected val stateSubject = BehaviorSubject.create<Boolean>()
    /**
     * A PublishSubject delivers only to current subscribers; errors raised earlier are not
     * replayed.
     */
    protected val errorSubject = PublishSubject.create<Failure>()

    private val disposables = CompositeDisposable()

    /**
     * hide() returns a read-only view, so callers cannot push values into the subject.
     */
    override fun asObservable(): Observable<Boolean> {
        return stateSubject.hide()
    }

    /**
     * Once disposed, the CompositeDisposable also disposes anything added to it later.
     */
    override fun dispose() {
        disposables.dispose()
    }

}
