/*
 * Wraps a synchronous AccountPreferences store in RxJava types, so every read and write runs only
 * when the returned Completable or Single is subscribed. Login state and cart count are also
 * pushed through two subjects. putIsLoggedIn and clearLoginData write the store first and then
 * feed loginStateSubject, which isLoggedIn merges with the stored flag. Cart count writes, reads
 * and clears go through cartProductsCountSubject, which only live subscribers of
 * notifyCartProductsCount see. Getters map a null stored string to "", which is also what the
 * clear methods write.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class AccountPreferencesDataManagerImpl(
    internal val accountPreferences: AccountPreferences
) : AccountPreferencesDataManager {

    /**
     * A BehaviorSubject holds the latest login state and replays it to each new subscriber; only
     * putIsLoggedIn and clearLoginData feed it.
     */
    internal val loginStateSubject = BehaviorSubject.create<Boolean>()
    /**
     * A PublishSubject has no replay, so a subscriber sees only the counts pushed after it
     * subscribed.
     */
    internal val cartProductsCountSubject = PublishSubject.create<Int>()

    /**
     * fromAction defers the write until subscription, and each new subscription repeats it.
     */
    override fun putEmail(email: String): Completable = Completable.fromAction {
        accountPreferences.putEmail(email)
    }

    override fun getEmail(): Single<String> = Single.fromCallable {
        // A null stored email becomes "", the same value clearEmail writes, so callers cannot tell
        // never set from cleared.
        accountPreferences.email ?: ""
    }
    override fun clearEmail(): Completable = Completable.fromAction {
        accountPreferences.putEmail("")
    }

    override fun putIsLoggedIn(isLoggedIn: Boolean): Completable = Completable.fromAction {
        accountPreferences.putIsLoggedIn(isLoggedIn)
        // The emit comes after the write, so a subscriber that reads the store on this event sees
        // the new value.
        loginStateSubject.onNext(isLoggedIn)
    }

    override fun isLoggedIn(): Observable<Boolean> {
        // startWithItem reads the stored flag when isLoggedIn() is called, not on subscribe, and
        // then the subject replays its latest value. After putIsLoggedIn(true), a new stream gives
        // true from the store and then true again from the subject; before any put or clear, it
        // gives only the stored value.
        return loginStateSubject.startWithItem(accountPreferences.isLoggedIn)
    }

    override fun putIsLoggedInNative(isLoggedInNative: Boolean): Completable = Completable.fromAction {
        accountPreferences.putIsLoggedInNative(isLoggedInNative)
    }

    override fun getIsLoggedInNative(): Single<Boolean> = Single.fromCallable {
        accountPreferences.getIsLoggedInNative()
    }

    override fun putNecessaryRetrieveMemberId(necessaryRetrieveMemberId: Boolean): Completable =
        Completable.fromAction {
            accountPreferences.putNecessaryRetrieveMemberId(necessaryRetrieveMemberId)
        }

    override fun getNecessaryRetrieveMemberId(): Single<Boolean> {
        // Single.just reads the value when this method is called, so a Single that is kept and
        // subscribed later reports the value from its creation, unlike the fromCallable getters.
        return Single.just(accountPreferences.necessaryRetrieveMemberId)
    }

    override fun putBasketId(basketId: String): Completable = Completable.fromAction {
        accountPreferences.putBasketId(basketId)
    }

    /**
     * Emits through putCartProductsCount, getCartProductsCount and clearCartProductsCount, which
     * emits 0.
     */
    override fun notifyCartProductsCount(): Observable<Int> {
        return cartProductsCountSubject
    }

    override fun putCartProductsCount(cartProductsCount: Int): Completable =
        Completable.fromAction {
            accountPreferences.putCartProductsCount(cartProductsCount)
            // The write comes before the emit, as in putIsLoggedIn.
            cartProductsCountSubject.onNext(cartProductsCount)
        }

    override fun getCartProductsCount(): Completable = Completable.fromCallable {
        // The stored count is not returned to the caller but pushed into cartProductsCountSubject,
        // so the caller must already be subscribed to notifyCartProductsCount to receive it.
        cartProductsCountSubject.onNext(accountPreferences.cartProductsCount)
    }

    override fun getBasketId(): Single<String> = Single.fromCallable {
        accountPreferences.basketId ?: ""
    }

    override fun putBasketETag(eTag: String): Completable = Completable.fromAction {
        accountPreferences.putBasketETag(eTag)
    }

    override fun getBasketETag(): Single<String> = Single.fromCallable {
        accountPreferences.basketETag ?: ""
    }

    override fun clearBasketId(): Completable = Completable.fromAction {
        accountPreferences.putBasketId("")
    }

    override fun putAccessToken(accessToken: String): Completable = Completable.fromAction {
        accountPreferences.putAccessToken(accessToken)
    }

    override fun getAccessToken(): Single<String> = Single.fromCallable {
        accountPreferences.getAccessToken() ?: ""
    }

    override fun putSub(sub: String): Completable = Completable.fromAction {
        accountPreferences.putSub(sub)
    }

    override fun getSub(): Single<String> = Single.fromCallable {
        accountPreferences.sub
    }

    override fun putHasLinkage(hasLinkage: Boolean): Completable = Completable.fromAction {
        accountPreferences.putHasLinkage(hasLinkage)
    }

    override fun putMemberId(memberId: String): Completable = Completable.fromAction {
        accountPreferences.putMemberId(memberId)
    }

    override fun putDeviceId(deviceId: String): Completable = Completable.fromAction {
        accountPreferences.putDeviceId(deviceId)
    }

    override fun getDeviceId(): Single<String> = Single.fromCallable {
        accountPreferences.deviceId ?: ""
    }

    override fun getHasLinkage(): Single<Boolean> = Single.fromCallable {
        accountPreferences.hasLinkage
    }

    override fun putWithdrawal(withdrawal: Boolean): Completable = Completable.fromCallable {
        accountPreferences.putWithdrawal(withdrawal)
    }

    override fun isWithdrawn(): Single<Boolean> = Single.fromCallable {
        accountPreferences.isWithdrawn
    }

    override fun getMemberId(): Single<String> = Single.fromCallable {
        accountPreferences.getMemberId()
    }

    /**
     * The stored login data is cleared (basket and session ids only when asked), then login-state
     * subscribers are told the user is logged out.
     */
    override fun clearLoginData(clearBasketId: Boolean, clearSessionId: Boolean): Completable =
        Completable.fromAction {
            accountPreferences.clearLoginData(clearBasketId, clearSessionId)
            loginStateSubject.onNext(false)
        }

    /**
     * Clears the stored EC account (linkage member and basket), but emits nothing, so isLoggedIn()
     * subscribers keep their last value.
     */
    override fun clearEcAccount(): Completable = Completable.fromAction {
        accountPreferences.clearEcAccount()
    }

    override fun clearMemberId(): Completable = Completable.fromAction {
        accountPreferences.putMemberId("")
    }

    override fun clearCartProductsCount(): Completable = Completable.fromAction {
        accountPreferences.clearCartProductsCount()
        // 0 is emitted only after the store is cleared, so subscribers and the stored count agree.
        cartProductsCountSubject.onNext(0)
    }

    override fun clearSub(): Completable = Completable.fromAction {
        accountPreferences.putSub("")
    }
}
