package com.quamenix.data.account

import com.quamenix.data.uqpay.entity.PayInformation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * ACCOUNT is the type emitted on a successful login, and LINKAGE is the type emitted by the
 * linkage streams.
 */
interface AccountDataManager<ACCOUNT : Any, LINKAGE : Any> {
    /**
     * Logs in with the Authorization Code and Code Verifier.
     *
     * @param code       Authorization Code
     * @param codeVerifier Code Verifier that belongs to the Authorization Code
     * @return On success, will contain the account data.
     */
    fun loginWeb(code: String, codeVerifier: String, basketId: String?, deviceId: String?, retry: Boolean, isUQPayEnabled: Boolean = false, loginRedirectUri: String? = null): Single<ACCOUNT>

    /**
     * open web view session
     *
     * @param redirectUrl redirect url
     * @param basketId basket id
     * @param isAuthOptional Whether authentication is optional
     * @param payInformation pay information
     */
    fun openWebView(redirectUrl: String, basketId: String, retry: Boolean, isAuthOptional: Boolean, payInformation: PayInformation? = null): Completable

    /**
     * Remove Account Linkage
     *
     * @return On success, completes
     */
    fun logout(retry: Boolean, isUniqloPayEnabled: Boolean = false): Completable

    /**
     * Get Account linkage
     */
    fun linkage(): Observable<LINKAGE>

    fun linkageWithPayInfo(): Observable<LINKAGE>
    /**
     * Fetch account linkage from remote service.
     *
     * @param forceUpdate Whether to force the update
     * @return On success, completes. On error, a Throwable is returned
     */
    fun fetchLinkage(retry: Boolean, forceUpdate: Boolean): Completable

    /**
     * Unlike fetchLinkage, this takes no forceUpdate flag.
     */
    fun fetchLinkageWithPayInfo(retry: Boolean): Completable

    fun fetchLinkageUid(): Completable
    fun getLocalLinkageEcMemberId(): Single<String>
    fun linkageUid(): Observable<String>

    /**
     * Each emission is a Triple of a String, a list of Strings and a String, always in that order.
     */
    val cookies: Observable<Triple<String, List<String>, String>>

    /**
     * Notify a successful linkage from the Flutter web view
     */
    fun flutterWebViewPostLinkageSuccess(linkage: Map<String?, Any?>)
}
