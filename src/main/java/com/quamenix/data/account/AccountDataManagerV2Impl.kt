/*
 * Implements the account data layer on RxJava. It calls the remote account endpoints: linkage
 * lookup, linkage with payment info, web login, logout and web-view session creation. It reads
 * each response's HTTP status and pushes the results into subjects, which callers observe through
 * read-only hidden streams. Linkage results go through accountSettingsMapper before they are
 * emitted, and are then persisted by LinkageStoreAction on local. Every network call is wrapped in
 * a handleAuthError helper whose lambda repeats the same call with its showError or retry flag set
 * to false.
 */
package com.quamenix.data.account

import android.util.Log
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.account.entity.AuthenticationCode
import com.quamenix.data.account.entity.ChannelKey
import com.quamenix.data.account.entity.WebViewSessionItem
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SpaErrorResponse
import com.quamenix.data.common.handleAuthErrorCompletable
import com.quamenix.data.common.handleAuthErrorSingle
import com.quamenix.data.common.handleSPAResultCompletable
import com.quamenix.data.common.handleSPAResultSingle
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.uqpay.entity.PayInformation
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.net.HttpURLConnection.HTTP_MOVED_TEMP as HTTP_CODE_FOUND
import java.net.HttpURLConnection.HTTP_OK as HTTP_CODE_OK
import java.net.HttpURLConnection.HTTP_SEE_OTHER as HTTP_CODE_SEE_OTHER
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED as HTTP_CODE_UNAUTHORIZED

/**
 * Generic over the caller's account and linkage types, which accountMapper and
 * accountSettingsMapper produce. The defaultBrand and defaultRegion constructor values are not
 * used by any member shown here.
 */
class AccountDataManagerV2Impl<ACCOUNT : Any, LINKAGE : Any>(
  defaultBrand: String,
  defaultRegion: String,
  private val remote: AccountRemoteV2,
  private val local: LinkageLocal,
  private val accountMapper: Mapper<Account, ACCOUNT>,
  internal val accountSettingsMapper: Mapper<Pair<Boolean, AccountLinkageResult?>, LINKAGE>,
  private val cookieDataManager: CookieDataManager,
  private val apiErrorHandler: ApiErrorHandler,
  internal val accountPreferences: AccountPreferences,
  private val regionPreferences: RegionPreferences
) : AccountDataManager<ACCOUNT, LINKAGE> {

  /**
   * A BehaviorSubject, so a late subscriber to linkage() immediately gets the last linkage state
   * emitted by fetchLinkage or flutterWebViewPostLinkageSuccess.
   */
  internal val linkageSubject = BehaviorSubject.create<LINKAGE>()
  /**
   * PublishSubject streams keep no last value: an emission reaches only the observers subscribed
   * at that moment.
   */
  private val linkageWithPayInfoSubject = PublishSubject.create<LINKAGE>()
  private val linkageUidSubject = PublishSubject.create<String>()
  /**
   * Each item is (redirectUrl, all Set-Cookie header values, Location header), as built in
   * openWebView from a redirect response.
   */
  private val cookiesSubject = PublishSubject.create<Triple<String, List<String>, String>>()

  override fun linkage() = linkageSubject.hide()

  override fun linkageWithPayInfo() = linkageWithPayInfoSubject.hide()

  override fun linkageUid() = linkageUidSubject.hide()

  override val cookies: Observable<Triple<String, List<String>, String>>
    get() = cookiesSubject.hide()

  /**
   * Returns local linkage without a network call when it is marked linked and no refresh is
   * forced. Otherwise it queries the API, picks one result, emits it to linkageSubject and the UID
   * stream, and completes by storing it locally.
   */
  override fun fetchLinkage(showError: Boolean, forceRefresh: Boolean): Completable {
    // Pair of (cached, linkageResult)
    val cachedLinkage = if (local.linked) {
      Single.just(
          true to local.linkage
      )
    } else {
      Single.just(
          false to local.linkage
      )
    }
    return cachedLinkage.flatMapCompletable { (cached, result) ->
      // Pair of (cached, linkageResult)
      if (cached && !forceRefresh) {
        // Only the linked, non-forced case skips the API; an unlinked local state always goes to
        // the network.
        Completable.fromAction(LinkageRestoreAction(0, this, cached to result))
      } else {
        remote.api
            .linkage(region = remote.apiParameter.region, locale = remote.apiParameter.locale)
            .flatMapCompletable {
              // A null code (no response) falls to the else branch and becomes an error, as does
              // any code other than 200.
              when (it.response()?.code()) {
                HTTP_CODE_OK -> {
                  // A missing body or result gives null and falls through to the unlinked branch.
                  val linkageResultList = it.response()?.body()?.result
                  val combinedLinkageResult = if (linkageResultList.isNullOrEmpty()) {
                    null
                  } else {
                    // The first matching entry in list order wins. For example, with results
                    // [UQAPP_JP, GDS_JP], this picks GDS_JP with its full details; with only
                    // [UQAPP_JP], this gives null and the app branch below picks UQAPP_JP.
                    linkageResultList.filter {
                      it.channelKey != null &&
                          when {
                            it.channelKey == ChannelKey.GDS_JP -> true
                            it.channelKey == ChannelKey.PLST -> true
                            it.channelKey == ChannelKey.UQDW_US -> true
                            it.channelKey == ChannelKey.UQLK_KR -> true
                            // This compares channelKey with the EU channel key of the stored region
                            // (or null when no region is stored or it has none), so a channel
                            // matches here only if it is that key; the four fixed keys above are
                            // the ones matched outright.
                            it.channelKey == regionPreferences.get()
                                ?.let { region -> ChannelKey.getEUChannelKey(region) } -> true
                            else -> false
                          }
                    }.map {
                      // For CombinedLinkage
                      AccountLinkageResult(
                          sub = it.sub,
                          accountEmail = it.accountEmail,
                          createTimestamp = it.createTimestamp,
                          updateTimestamp = it.updateTimestamp,
                          uid = it.uid,
                          ecMemberId = it.memberId,
                          deviceId = null,
                          payStatus = null
                      )
                    }
                        .firstOrNull()
                  }

                  // Observers get the mapped state before the store action runs, because the
                  // onNext calls happen while the response is handled and the store only runs when
                  // the returned Completable is subscribed within the chain.
                  if (combinedLinkageResult != null) {
                    linkageSubject.onNext(accountSettingsMapper.transform(true to combinedLinkageResult))
                    combinedLinkageResult.uid?.let { uid ->
                      linkageUidSubject.onNext(uid)
                    }
                    Completable
                        .fromAction(LinkageStoreAction(false, local, true, combinedLinkageResult))
                  } else {
                    // Reached when no combined channel matched, including an empty or missing
                    // result list.
                    val appLinkageResult = if (linkageResultList.isNullOrEmpty()) {
                      null
                    } else {
                      // The same EU region key is accepted here as in the combined filter, but
                      // that entry would already have matched there, so this branch only sees it
                      // when the earlier filter found nothing.
                      linkageResultList.filter {
                        it.channelKey != null &&
                            when {
                              it.channelKey == ChannelKey.UQAPP_JP -> true
                              it.channelKey == ChannelKey.PLAPP_JP -> true
                              it.channelKey == ChannelKey.UQAPP_US -> true
                              it.channelKey == ChannelKey.UQAPP_KR -> true
                              it.channelKey == regionPreferences.get()
                                  ?.let { region -> ChannelKey.getEUChannelKey(region) } -> true
                              else -> false
                            }
                      }.map {
                        // For AppLinkage
                        AccountLinkageResult(
                            sub = null,
                            accountEmail = null,
                            createTimestamp = null,
                            updateTimestamp = null,
                            uid = it.uid,
                            ecMemberId = null,
                            deviceId = null,
                            payStatus = null
                        )
                      }
                          .firstOrNull()
                    }

                    // Emitted even when appLinkageResult is null, so observers see an unlinked
                    // state rather than keeping the previous one.
                    linkageSubject.onNext(accountSettingsMapper.transform(false to appLinkageResult))
                    appLinkageResult?.uid?.let { uid ->
                      linkageUidSubject.onNext(uid)
                    }
                    Completable
                        .fromAction(LinkageStoreAction(false, local, false, appLinkageResult))
                  }
                }
                else -> {
                  Completable.error(apiErrorHandler.toThrowable(result = it))
                }
              }
            }
            .handleAuthErrorCompletable(showError) {
              // The repeat passes showError = false but keeps forceRefresh, so it takes the same
              // cache-or-network decision as the first attempt.
              fetchLinkage(
                  showError = false,
                  forceRefresh = forceRefresh
              )
            }
      }
    }
  }

  override fun fetchLinkageUid(): Completable {
    // Empty string is emitted when no UID is stored
    return Single.just(local.linkage?.uid ?: "")
        .map {
          // Set the emitted value of UID subject
          linkageUidSubject.onNext(it)
        }
        .ignoreElement()
  }

  override fun getLocalLinkageEcMemberId(): Single<String> {
    return Single.just(local.linkage?.ecMemberId ?: "")
  }

  /**
   * Fetches linkage with payment details and emits the result only on linkageWithPayInfoSubject. A
   * missing result or an expired-session 401 clears all cookies instead of storing anything.
   */
  override fun fetchLinkageWithPayInfo(showError: Boolean): Completable {
    val fetchLinkageWithPayInfo =
      remote.api.linkageWithPayInfo(region = remote.apiParameter.region, locale = remote.apiParameter.locale).flatMapCompletable {
        when (it.response()?.code()) {
          HTTP_CODE_OK -> {
            val linkageWithPayInfoResult =
              it.response()?.body()?.result

            // This is the only caller shown that passes true as the first LinkageStoreAction
            // argument; every other caller passes false.
            if (linkageWithPayInfoResult != null) {
              val payInfoResult = AccountLinkageResult(
                  sub = linkageWithPayInfoResult.sub,
                  accountEmail = null,
                  createTimestamp = null,
                  updateTimestamp = null,
                  uid = null,
                  ecMemberId = linkageWithPayInfoResult.ecMemberId,
                  deviceId = linkageWithPayInfoResult.deviceId,
                  payStatus = linkageWithPayInfoResult.payStatus?.text
              )

              linkageWithPayInfoSubject.onNext(accountSettingsMapper.transform(true to payInfoResult))
              return@flatMapCompletable Completable.fromAction(
                  LinkageStoreAction(true, local, true, payInfoResult)
              )
            } else {
              // An empty 200 result is treated as signed out: observers get an unlinked state and
              // every cookie is removed.
              linkageWithPayInfoSubject.onNext(accountSettingsMapper.transform(false to null))
              return@flatMapCompletable cookieDataManager.removeAllCookies()
            }
          }

          HTTP_CODE_UNAUTHORIZED -> {
            // An error body with code 200 clears the linkage and the cookies
            val isExpiredSession = it
                .response()
                ?.errorBody()
                ?.string()?.let { errorString ->
                  Gson()
                      .fromJson(
                          errorString,
                          SpaErrorResponse::class.java
                      )
                }
                ?.error
                ?.code == HTTP_CODE_OK

            if (isExpiredSession) {
              linkageWithPayInfoSubject.onNext(accountSettingsMapper.transform(false to null))

              return@flatMapCompletable cookieDataManager.removeAllCookies()
            }

            return@flatMapCompletable Completable.error(apiErrorHandler.toThrowable(result = it))
          }

          else -> {
            return@flatMapCompletable Completable.error(apiErrorHandler.toThrowable(result = it))
          }
        }
      }

    // The lambda names the outer method, not the local Completable, so a repeat sends a fresh
    // request with showError = false.
    return fetchLinkageWithPayInfo.handleAuthErrorCompletable(showError) {
      fetchLinkageWithPayInfo(showError = false)
    }
  }

  /**
   * Builds a signed-in linkage from a key/value map supplied by a web view, emits it, and stores
   * it locally. It does not return a stream, so callers cannot observe a failure.
   */
  override fun flutterWebViewPostLinkageSuccess(
    linkage: Map<String?, Any?>
  ) {
    // The state is always reported as signed in, whatever the map holds.
    val signedIn = true
    // The safe casts turn a missing key or a value of another type into null instead of throwing.
    // A timestamp boxed as an Int rather than a Long also becomes null, because Kotlin's "as?
    // Long" does not widen Int.
    val memberId = linkage["memberId"] as? String
    val sub = linkage["sub"] as? String
    val createTimestamp = linkage["createTimestamp"] as? Long
    val updateTimestamp = linkage["updateTimestamp"] as? Long
    val uid = linkage["uid"] as? String
    val flutterWebLinkageParam = AccountLinkageResult(
        sub = sub,
        accountEmail = null,
        createTimestamp = createTimestamp,
        updateTimestamp = updateTimestamp,
        uid = uid,
        ecMemberId = memberId,
        deviceId = null,
        payStatus = null
    )
    val currentAccountLinkageSettingState = signedIn to flutterWebLinkageParam
    val transformedAccountLinkageSettingState =
      accountSettingsMapper.transform(currentAccountLinkageSettingState)
    Log.d("flutter WebView", "Emit linkage $transformedAccountLinkageSettingState")
    linkageSubject.onNext(transformedAccountLinkageSettingState)

    // The store completable is subscribed here so the linkage is stored locally
    Completable.fromAction(LinkageStoreAction(false, local, true, flutterWebLinkageParam))
        .subscribe({}, { Log.e("flutter WebView", "Store linkage failed", it) })
  }

  /**
   * Exchanges an authorization code and its verifier for the signed-in account. The SPA result
   * handler interprets the response, and the result is mapped to the caller's ACCOUNT type.
   */
  override fun loginWeb(
    code: String,
    codeVerifier: String,
    basketId: String?,
    deviceId: String?,
    retry: Boolean,
    isUQPayEnabled: Boolean,
    loginRedirectUri: String?
  ): Single<ACCOUNT> {
    val targetObservable =
      remote.api
          .loginWeb(
              region = remote.apiParameter.region,
              locale = remote.apiParameter.locale,
              code = AuthenticationCode(
                  code,
                  codeVerifier,
                  basketId,
                  deviceId,
                  isUQPayEnabled = isUQPayEnabled,
                  loginRedirectUri = loginRedirectUri
              ),
              httpFailure = true
          )
          .handleSPAResultSingle(
              handler = remote
                  .handler
          )

    return targetObservable
        .map { accountMapper.transform(it) }
        .handleAuthErrorSingle(retry) {
          // The repeat keeps every argument except retry, which becomes false.
          loginWeb(
              code = code,
              codeVerifier = codeVerifier,
              basketId = basketId,
              deviceId = deviceId,
              isUQPayEnabled = isUQPayEnabled,
              loginRedirectUri = loginRedirectUri,
              retry = false
          )
        }
  }

  /**
   * Cookies are removed only after the logout request completes through the SPA result handler.
   * ManagerCallbackAction with 2 runs only when both steps succeed.
   */
  override fun logout(retry: Boolean, isUniqloPayEnabled: Boolean): Completable {
    return remote.api
        .logout(
            region = remote.apiParameter.region,
            locale = remote.apiParameter.locale,
            isUQPayEnabled = isUniqloPayEnabled,
            httpFailure = true
        )
        .handleSPAResultCompletable(
            handler = remote
                .handler
        )
        .andThen(cookieDataManager.removeAllCookies())
        .doOnComplete(ManagerCallbackAction(this, 2))
        .handleAuthErrorCompletable(retry) {
          // The retry always uses isUniqloPayEnabled = false, whatever the first call asked for.
          logout(
              retry = false,
              isUniqloPayEnabled = false
          )
        }
  }

  /**
   * Requests a web-view session and publishes its redirect Location and Set-Cookie headers on
   * cookiesSubject. shouldMergeCart is always sent as true.
   */
  override fun openWebView(
    redirectUrl: String,
    basketId: String,
    retry: Boolean,
    isAuthOptional: Boolean,
    payInformation: PayInformation?
  ): Completable {
    val webViewSessionCall =
      remote.api
          .webViewSession(
              region = remote.apiParameter.region,
              locale = remote.apiParameter.locale,
              webViewSessionItem = WebViewSessionItem(
                  redirectUrl = redirectUrl,
                  basketId = basketId,
                  shouldMergeCart = true,
                  isAuthOptional = isAuthOptional,
                  payInformation = payInformation
              )
          )

    val handleWebViewSession = webViewSessionCall
        .flatMapCompletable {
          val webViewResponse = it.response()
          val webViewError = it.error()

          // A result that carries an error is rejected before the response is looked at, even if a
          // response object is present.
          if (webViewError != null) {
            Completable.error(apiErrorHandler.toThrowable(result = it))
          } else {
            if (webViewResponse != null) {
              // Only a 302 or 303 redirect counts as success; a 200 or any other status becomes an
              // error.
              when (webViewResponse.raw().code) {
                HTTP_CODE_FOUND, HTTP_CODE_SEE_OTHER -> {
                  val rawWebViewResponse = webViewResponse.raw()

                  val headers = rawWebViewResponse.headers.toMultimap()

                  // A redirect without a Location header still succeeds, publishing an empty
                  // location.
                  val location = headers["Location"]?.firstOrNull() ?: ""
                  val cookies = headers["Set-Cookie"] ?: listOf()

                  // Only the name=value part of each cookie is compared, and it must match
                  // exactly. For example, "mergeNotifyFlag=merged; Path=/" matches, while
                  // "mergeNotifyFlag=none" does not.
                  val shouldShowMergeAccountsPopUp = cookies.any {
                    it.split(";").firstOrNull() == "mergeNotifyFlag=merged"
                  }

                  // Both branches publish the same triple first. The merge case then runs
                  // ManagerCallbackAction 0 and afterwards 1, in that order, because andThen
                  // subscribes the second action only after the first completes.
                  if (shouldShowMergeAccountsPopUp) {
                    cookiesSubject.onNext(Triple(redirectUrl, cookies, location))

                    Completable
                        .fromAction(ManagerCallbackAction(this, 0))
                        .andThen(
                            Completable.fromAction(ManagerCallbackAction(this, 1))
                        )
                  } else {
                    cookiesSubject.onNext(Triple(redirectUrl, cookies, location))

                    Completable.complete()
                  }
                }
                else -> {
                  Completable.error(apiErrorHandler.toThrowable(result = it))
                }
              }
            } else {
              Completable.error(apiErrorHandler.toThrowable(result = it))
            }
          }
        }

    // The repeat rebuilds the same session request, including payInformation, with retry set to
    // false.
    return handleWebViewSession.handleAuthErrorCompletable(retry) {
      openWebView(
          redirectUrl = redirectUrl,
          basketId = basketId,
          retry = false,
          isAuthOptional = isAuthOptional,
          payInformation = payInformation
      )
    }
  }
}
