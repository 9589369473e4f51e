package com.quamenix.data.preferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Every put, get and clear is deferred, so nothing is read or written until the returned
 * Completable or Single is subscribed.
 */
class AccountPreferencesDataManagerImpl(
    private val accountPreferences: AccountPreferences
) : AccountPreferencesDataManager {

    /**
     * Holds the latest login state set through putIsLoggedIn, so late subscribers still receive
     * it.
     */
    private val loginStateSubject = BehaviorSubject.create<Boolean>()
    /**
     * Has no replay, so subscribers only see counts put after they subscribe.
     */
    private val cartProductsCountSubject = PublishSubject.create<Int>()

    override fun putEmail(email: String): Completable = Completable.fromAction {
        accountPreferences.email = email
    }

    override fun getEmail(): Single<String> = Single.fromCallable {
        accountPreferences.email
    }
    override fun clearEmail(): Completable = Completable.fromAction {
        accountPreferences.email = ""
    }

    /**
     * The value is stored before it is emitted, so a subscriber that reads the preferences on
     * emission sees the new value.
     */
    override fun putIsLoggedIn(isLoggedIn: Boolean): Completable = Completable.fromAction {
        accountPreferences.isLoggedIn = isLoggedIn
        loginStateSubject.onNext(isLoggedIn)
    }

    /**
     * The stored value is read when this method is called, not on subscription. If the subject
     * already holds a value, a subscriber receives the stored value first and then the subject's
     * latest value, possibly the same one twice.
     */
    override fun isLoggedIn(): Observable<Boolean> {
        return loginStateSubject.startWithItem(accountPreferences.isLoggedIn)
    }

    override fun putIsLoggedInNative(isLoggedInNative: Boolean): Completable = Completable.fromAction {
        accountPreferences.isLoggedInNative = isLoggedInNative
    }

    override fun getIsLoggedInNative(): Single<Boolean> = Single.fromCallable {
        accountPreferences.isLoggedInNative
    }

    override fun putNecessaryRetrieveMemberId(necessaryRetrieveMemberId: Boolean): Completable =
        Completable.fromAction {
            accountPreferences.necessaryRetrieveMemberId = necessaryRetrieveMemberId
        }

    /**
     * Unlike the other getters, the value is read when this method is called, not when the Single
     * is subscribed.
     */
    override fun getNecessaryRetrieveMemberId(): Single<Boolean> {
        return Single.just(accountPreferences.necessaryRetrieveMemberId)
    }

    override fun putBasketId(basketId: String): Completable = Completable.fromAction {
        accountPreferences.basketId = basketId
    }

    /**
     * Emits only through putCartProductsCount; clearCartProductsCount and clear() do not notify
     * it.
     */
    override fun notifyCartProductsCount(): Observable<Int> {
        return cartProductsCountSubject
    }

    override fun putCartProductsCount(cartProductsCount: Int): Completable =
        Completable.fromAction {
            accountPreferences.cartProductsCount = cartProductsCount
            cartProductsCountSubject.onNext(cartProductsCount)
        }

    override fun getCartProductsCount(): Completable = Completable.fromCallable {
        accountPreferences.cartProductsCount
    }

    override fun getBasketId(): Single<String> = Single.fromCallable {
        accountPreferences.basketId
    }

    override fun putBasketETag(eTag: String): Completable = Completable.fromAction {
        accountPreferences.basketETag = eTag
    }

    override fun getBasketETag(): Single<String> = Single.fromCallable {
        accountPreferences.basketETag
    }

    override fun clearBasketId(): Completable = Completable.fromAction {
        accountPreferences.basketId = ""
    }

    override fun putAccessToken(accessToken: String): Completable = Completable.fromAction {
        accountPreferences.token = accessToken
    }

    override fun getAccessToken(): Single<String> = Single.fromCallable {
        accountPreferences.token
    }

    override fun putSub(sub: String): Completable = Completable.fromAction {
        accountPreferences.sub = sub
    }

    override fun getSub(): Single<String> = Single.fromCallable {
        accountPreferences.sub
    }

    override fun putHasLinkage(hasLinkage: Boolean): Completable = Completable.fromAction {
        accountPreferences.hasLinkage = hasLinkage
    }

    override fun putMemberId(memberId: String): Completable = Completable.fromAction {
        accountPreferences.memberId = memberId
    }

    override fun putDeviceId(deviceId: String): Completable = Completable.fromAction {
        accountPreferences.deviceId = deviceId
    }

    override fun getDeviceId(): Single<String> = Single.fromCallable {
        accountPreferences.deviceId
    }

    override fun getHasLinkage(): Single<Boolean> = Single.fromCallable {
        accountPreferences.hasLinkage
    }

    override fun putWithdrawal(withdrawal: Boolean): Completable = Completable.fromCallable {
        accountPreferences.withdrawal = withdrawal
    }

    override fun isWithdrawn(): Single<Boolean> = Single.fromCallable {
        accountPreferences.withdrawal
    }

    override fun getMemberId(): Single<String> = Single.fromCallable {
        accountPreferences.memberId
    }

    /**
     * clear() wipes every field, so the fields to keep are read first and written back afterwards.
     * Fields that are not kept are reset to false or "" before the wipe as well as after it.
     */
    override fun clearLoginData(keepSubAndHasLinkage: Boolean, keepIsLoggedIn: Boolean): Completable =
        Completable.fromAction {

            val isLoggedIn = if (keepIsLoggedIn) {
                accountPreferences.isLoggedIn
            } else {
                accountPreferences.isLoggedIn = false
                false
            }

            val sub = if (keepSubAndHasLinkage) {
                accountPreferences.sub
            } else {
                accountPreferences.sub = ""
                ""
            }

            val hasLinkage = if (keepSubAndHasLinkage) {
                accountPreferences.hasLinkage
            } else {
                accountPreferences.hasLinkage = false
                false
            }

            // The values captured above are written back after this call because clear() would
            // otherwise erase them.
            accountPreferences.clear()
            accountPreferences.isLoggedIn = isLoggedIn
            accountPreferences.sub = sub
            accountPreferences.hasLinkage = hasLinkage
        }

    /**
     * Wipes all fields, including isLoggedIn, but emits nothing, so isLoggedIn() subscribers keep
     * their last value.
     */
    override fun clearEcAccount(): Completable = Completable.fromAction {
        accountPreferences.clear()
    }

    override fun clearMemberId(): Completable = Completable.fromAction {
        accountPreferences.memberId = ""
    }

    override fun clearCartProductsCount(): Completable = Completable.fromAction {
        accountPreferences.cartProductsCount = 0
    }

    override fun clearSub(): Completable = Completable.fromAction {
        accountPreferences.sub = ""
    }
}
