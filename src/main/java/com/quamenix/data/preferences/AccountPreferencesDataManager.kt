/*
 * Reactive RxJava 3 contract over account preferences. One-shot reads return Single, login state
 * and cart count are exposed as Observable streams, and every write or clear returns a Completable
 * that callers chain into their flows.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface AccountPreferencesDataManager {

    fun clearSub(): Completable
    fun getSub(): Single<String>
    fun putSub(sub: String): Completable

    fun putAccessToken(accessToken: String): Completable
    fun getAccessToken(): Single<String>

    fun clearMemberId(): Completable
    fun getMemberId(): Single<String>
    fun putMemberId(memberId: String): Completable

    fun getHasLinkage(): Single<Boolean>
    fun putHasLinkage(hasLinkage: Boolean): Completable

    fun getNecessaryRetrieveMemberId(): Single<Boolean>
    fun putNecessaryRetrieveMemberId(flag: Boolean): Completable

    /**
     * This is an Observable rather than a Single, so subscribers can receive more than one
     * login-state value. The native flag is only read once through getIsLoggedInNative.
     */
    fun isLoggedIn(): Observable<Boolean>
    fun putIsLoggedIn(loggedIn: Boolean): Completable

    fun getIsLoggedInNative(): Single<Boolean>
    fun putIsLoggedInNative(isLoggedIn: Boolean): Completable

    fun getEmail(): Single<String>
    fun clearEmail(): Completable
    fun putEmail(email: String): Completable

    fun getBasketId(): Single<String>
    fun clearBasketId(): Completable
    fun putBasketId(basketId: String): Completable

    fun getBasketETag(): Single<String>
    fun putBasketETag(eTag: String): Completable

    /**
     * This returns a Completable with no value. The count itself is only exposed as an Int through
     * the notifyCartProductsCount stream.
     */
    fun getCartProductsCount(): Completable
    fun notifyCartProductsCount(): Observable<Int>
    fun clearCartProductsCount(): Completable
    fun putCartProductsCount(count: Int): Completable

    fun isWithdrawn(): Single<Boolean>
    fun putWithdrawal(isWithdrawn: Boolean): Completable

    fun clearEcAccount(): Completable

    fun putDeviceId(deviceId: String): Completable
    fun getDeviceId(): Single<String>

    /**
     * The flags mirror AccountPreferences.clearLoginData and decide whether the basket id and the
     * session id are also cleared.
     */
    fun clearLoginData(clearBasketId: Boolean, clearSessionId: Boolean): Completable
}
