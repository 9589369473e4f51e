/*
 * Web login use case built on BaseUseCase, which receives the two schedulers and the network state
 * observer. Its one shown behaviour, clearLocalCachesForWithdrawal, passes straight to
 * LocalDataManager. The account, cookie and preference data managers and the login URL provider
 * are kept as private properties, while paymentDataManager and brand are plain constructor
 * parameters. Each instance creates its own four PublishSubjects, which deliver items only to
 * observers subscribed at emission time.
 */
package com.dorritor.ja.catalogue.screen.login.web

import android.graphics.Bitmap

import com.quamenix.data.account.AccountDataManager
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.devices.LocalDataManager
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.uqpay.data.PaymentDataManager
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.screen.login.LoginUrlProvider
import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

class NewWebLoginUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val accountDataManager: AccountDataManager<*, *>,
    private val accountPreferencesDataManager: AccountPreferencesDataManager,
    private val cookieDataManager: CookieDataManager,
    private val loginUrlProvider: LoginUrlProvider,
    private val commonPreferencesDataManager: CommonPreferencesDataManager,
    paymentDataManager: PaymentDataManager,
    private val localDataManager: LocalDataManager,
    brand: String
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), NewWebLoginUseCase {
    /**
     * Typed as Any, so it accepts items of any kind.
     */
    private val pushNotificationResponseSubject = PublishSubject.create<Any>()
    private val pushNotificationSubject = PublishSubject.create<Boolean>()
    /**
     * Unit items carry no value; only the event matters.
     */
    private val generateQRCodeSubject = PublishSubject.create<Unit>()
    /**
     * RxJava 3 throws NullPointerException on a null item, despite the nullable Bitmap type.
     */
    private val refreshQRCodeSubject = PublishSubject.create<Bitmap?>()

    /**
     * Called directly without the use case's schedulers, so it runs on the caller's thread.
     */
    public override fun clearLocalCachesForWithdrawal() {
        localDataManager.clearLocalCachesForWithdrawal()
    }
}
