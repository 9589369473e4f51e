package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.core.Observable

/**
 * Implementers expose an observable and must release it in dispose().
 */
interface UseCase {
    /**
     * dispose this use case.
     */
    fun dispose()

    /**
     * retrieve observable data source.
     */
    fun asObservable(): Observable<Boolean>
}
