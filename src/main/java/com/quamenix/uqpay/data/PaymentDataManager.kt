/*
 * Sets up the payment data layer from an application context. It opens the account and common
 * preference stores, reads the saved access token and publishes it once through a single-value
 * subject, then gets the shared PaymentLocal cache. Three publish subjects carry status, payment
 * and data events to subscribers. They replay nothing, so a subscriber only sees events sent after
 * it subscribes. The order in init matters: accountPreferences must exist before the token is
 * read, and local must exist before its preferences are read.
 */
package com.quamenix.uqpay.data

import android.content.Context
import android.preference.PreferenceManager

import com.quamenix.data.preferences.AccountPreferencesImpl
import com.quamenix.data.preferences.CommonPreferencesImpl
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.uqpay.model.DefaultPaymentMethod
import com.quamenix.uqpay.model.PayStatus

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.SingleSubject

class PaymentDataManager constructor(
    applicationContext: Context,
    val regionPreferences: RegionPreferences,
    regionIsEU: Boolean
) {
    lateinit var local: PaymentLocal
    /**
     * A SingleSubject takes one success value. The value from init is the one that is kept, and
     * later subscribers still receive it.
     */
    val tokenSubject = SingleSubject.create<String>()
    lateinit var accountPreferences: AccountPreferencesImpl
    lateinit var commonPreferences: CommonPreferencesImpl

    val statusEvents = PublishSubject.create<DispatchStatus>()
    val paymentEvents = PublishSubject.create<DispatchPayment>()
    val dataEvents = PublishSubject.create<DispatchData>()

    init {
        val accountPreferencesSP = applicationContext.getSharedPreferences("account_data", Context.MODE_PRIVATE)
        accountPreferences = AccountPreferencesImpl(accountPreferencesSP, regionPreferences, regionIsEU)
        val sharedPreferences = applicationContext.getSharedPreferences("uqapp", Context.MODE_PRIVATE)
        val defaultPreference = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        commonPreferences = CommonPreferencesImpl(sharedPreferences, defaultPreference)

        // A missing token becomes an empty string, so the subject always succeeds and never
        // signals an error for a logged-out user.
        val accessToken = accountPreferences.getAccessToken() ?: ""
        tokenSubject.onSuccess(accessToken)

        commonPreferences.fcmRegistrationToken
        accountPreferences.sub

        local = PaymentLocal.getInstance(applicationContext)

        // Initial values of the stored payment state
        BehaviorSubject.createDefault(local.sharedPreferences.getBoolean("sms_auth_completed", false))
        BehaviorSubject.createDefault(accountPreferences.isLoggedIn)
        val payStatusText = local.getPayStatus()
        // The stored status text is compared with each PayStatus text. An unrecognised value, for
        // example "paused", falls back to UNREGISTERED.
        BehaviorSubject.createDefault(PayStatus.values().find { it.text == payStatusText } ?: PayStatus.UNREGISTERED)
        BehaviorSubject.createDefault(local.sharedPreferences.getString("designated_id", "") ?: "")
        BehaviorSubject.createDefault(DefaultPaymentMethod())
        BehaviorSubject.createDefault(local.sharedPreferences.getLong("block_registration_time", 0L))
    }

    companion object
}
