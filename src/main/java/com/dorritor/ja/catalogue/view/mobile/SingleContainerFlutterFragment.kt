/*
 * Hosts a Flutter screen in an Android fragment and answers the platform requests that screen
 * makes. A lazily built EngineBindings, keyed by the "arg_path" argument, supplies the engine and
 * its main and crash-report channels. onCreate installs handlers on those channels, passing this
 * fragment to them, and onDestroy removes them. The EngineBindingsDelegate overrides read or write
 * app state through the view model created in onAttach, so they need onAttach to have run first.
 * Rx subscriptions go into createDisposables until onDestroy, a Google Pay launch reports back
 * through a stored callback, and route openings requested while not resumed wait in
 * pendingRouteAction for the next onResume.
 */
package com.dorritor.ja.catalogue.view.mobile

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.MailTo
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.store.entity.local.StoreSelection
import com.quamenix.data.store.entity.local.StoreSelectionType
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorritor.ja.catalogue.common.Feature
import com.dorritor.ja.catalogue.common.ChannelMethod
import com.dorritor.ja.catalogue.common.ShapeSecureKeyType
import com.dorritor.ja.catalogue.common.di.FlutterEntryPointConfigData
import com.dorritor.ja.catalogue.common.engine.BasePlatformMethodHandler
import com.dorritor.ja.catalogue.common.engine.EngineBindings
import com.dorritor.ja.catalogue.common.engine.EngineBindingsDelegate
import com.dorritor.ja.catalogue.common.engine.FlutterCrashlyticsMethodHandler
import com.dorritor.ja.catalogue.common.engine.FlutterRouteMetaKeys
import com.dorritor.ja.catalogue.di.Injectable
import com.dorritor.ja.catalogue.di.ViewModelFactory
import com.dorritor.ja.catalogue.ext.nullIfEmpty
import com.dorritor.ja.catalogue.ext.tryStartActivity
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchType
import com.dorritor.ja.catalogue.util.NetworkConnectionType
import com.dorritor.ja.catalogue.util.NetworkStateObserver
import com.dorritor.ja.catalogue.view.Navigator
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity
import com.dorritor.ja.catalogue.view.mobile.web.IntentUri
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.net.URISyntaxException
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.LinkedHashMap
import javax.inject.Inject
import timber.log.Timber

class SingleContainerFlutterFragment : FlutterFragment(), EngineBindingsDelegate, Injectable {
    companion object {
        private const val TAG = "flutter-android"
    }
    /**
     * Registered in onAttach, since activity-result registration is only allowed before the
     * fragment is created; openGooglePay launches GooglePayActivity through it.
     */
    private lateinit var googlePayActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set by openGooglePay; the launcher's result handler calls it with a map whose "status" is
     * "success" or "failure".
     */
    private var googlePayResultCallback: ((Any?) -> Unit)? = null


    @Inject
    lateinit var flutterEntryPointConfigData: FlutterEntryPointConfigData
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var networkStateObserver: NetworkStateObserver
    @Inject
    lateinit var regionPreferences: RegionPreferences
    @Inject
    lateinit var apiParameter: ApiParameter

    /**
     * Holds subscriptions made in onCreate and by delegate calls; it is cleared only in onDestroy,
     * so their callbacks stop once the fragment is destroyed.
     */
    private val createDisposables = CompositeDisposable()
    /**
     * Cleared on every onPause.
     */
    private val pauseDisposables = CompositeDisposable()
    /**
     * Cleared on every onDestroyView.
     */
    private val stopDisposables = CompositeDisposable()
    /**
     * Assigned in onAttach; any delegate method that reads it before then fails with an
     * uninitialized-property error.
     */
    lateinit var singleContainerViewModel: FlutterSingleContainerViewModel
    /**
     * Built on first access, which needs a non-null context and an injected
     * flutterEntryPointConfigData; a missing "arg_path" key or missing arguments bundle both give
     * an empty path.
     */
    private val _engineBindings by lazy {
        EngineBindings(this, Feature.SINGLE_CONTAINER, arguments?.getString("arg_path", "") ?: "", context!!, flutterEntryPointConfigData)
    }

    // A pending route action to be executed once the fragment is resumed.
    private var pendingRouteAction: (() -> Unit)? = null

    /**
     * True, so the engine is attached to the host activity and plugins can reach it.
     */
    override fun shouldAttachEngineToActivity(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Result mapping: RESULT_OK with no "error" extra is a success carrying the extracted
        // token; RESULT_OK with an "error" extra, and any other result code such as a cancel,
        // become a plain failure map.
        googlePayActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val paymentData = result.data

                val error: String? = paymentData?.getStringExtra("error")

                if (error != null) {
                    // Error認証失敗の処理
                    googlePayResultCallback?.let { it(mapOf(
                        "status" to "failure"
                    ))
                    }
                } else {
                    // The "result" extra is the payment-data JSON; extractGooglePayData reduces it
                    // to the token string, or null when it cannot be read.
                    val transactionResult = paymentData!!.getStringExtra("result")
                    googlePayResultCallback?.let { it(mapOf(
                        "status" to "success",
                        "data" to extractGooglePayData(transactionResult)
                    ))
                    }
                }
            } else {
                // キャンセル等
                googlePayResultCallback?.let { it(mapOf(
                    "status" to "failure"
                )) }
            }
        }
        // The view model is scoped to this fragment and built by the injected factory; it is added
        // as a lifecycle observer so it receives this fragment's lifecycle events, and onDetach
        // removes it again.
        singleContainerViewModel = ViewModelProvider(this, viewModelFactory)[FlutterSingleContainerViewModel::class.java]
        lifecycle.addObserver(singleContainerViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first use here builds EngineBindings if provideFlutterEngine has not already done
        // so.
        with(_engineBindings) {
            Timber.tag(TAG).d("EngineBindings: attach")
            mainChannel.setMethodCallHandler(BasePlatformMethodHandler(this@SingleContainerFlutterFragment))
            crashlyticsChannel.setMethodCallHandler(FlutterCrashlyticsMethodHandler(this@SingleContainerFlutterFragment))
        }

        // A review flow is requested on every onCreate.
        val reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()

        // The task result is ignored.
        request.addOnCompleteListener { task ->
        }

        // On each payment event Flutter is asked for GET_PAY_DATA. A map result is posted to the
        // use case, and a non-map result posts nothing. A channel error posts an empty map, so a
        // status is posted even when Flutter fails.
        singleContainerViewModel.useCase.observePaymentEvents().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { _ ->
            Timber.tag("UQPAY").d("[Native --> Flutter] getPayData")
            singleContainerViewModel.invokeChannelMethod(
                _engineBindings,
                ChannelMethod.GET_PAY_DATA,
                onResult = {
                    if (it is Map<*, *>) {
                        singleContainerViewModel.useCase.postPaymentStatus(it as Map<String, Any>)
                    }
                }, onError = {
                    singleContainerViewModel.useCase.postPaymentStatus(emptyMap<String, Any>())
                })
        }).addTo(createDisposables)

        // Each payment completion is forwarded to Flutter as the RECEIVE_PAYMENT_COMPLETE
        // arguments; an error is only logged, and it ends this subscription.
        singleContainerViewModel.paymentCompletionSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { paymentCompletion ->
            singleContainerViewModel.invokeChannelMethod(
                _engineBindings,
                ChannelMethod.RECEIVE_PAYMENT_COMPLETE,
                arguments = paymentCompletion
            )
        }, onError = { Timber.tag("UQPAY").d("showPayCompletionBottomSheet error") }).addTo(createDisposables)

        singleContainerViewModel.observeNotifications()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(singleContainerViewModel)
    }
    /**
     * Runs the route that openApplication deferred while the fragment was not resumed, then drops
     * it so it runs only once.
     */
    override fun onResume() {
        super.onResume()

        // Execute any pending route action now that the fragment is resumed
        pendingRouteAction?.invoke()
        pendingRouteAction = null
    }



    override fun onPause() {
        super.onPause()
        pauseDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Handlers are removed before the subscriptions are cleared, so Flutter calls arriving
        // after destroy find no handler on these channels.
        with(_engineBindings) {
            mainChannel.setMethodCallHandler(null)
            crashlyticsChannel.setMethodCallHandler(null)
            Timber.tag(TAG).d("EngineBindings: detached")
        }
        // Cancels the onCreate subscriptions and any pending delegate queries, so none of them
        // answers a MethodChannel.Result after destroy.
        createDisposables.clear()
    }

    /**
     * The fragment uses the engine owned by EngineBindings instead of creating its own.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? = _engineBindings.engine

    /**
     * Every value is a string. A missing display name becomes "". A null selection type gives
     * rawValue null, which toString turns into the text "null". The time is sent as its decimal
     * number.
     */
    override fun getStoreSelection(): Map<String, String> {
        val storeSelection = singleContainerViewModel.storeSelectionUseCase.getStoreSelection()
        val displayName = storeSelection.storeDisplayName ?: ""
        val rawValue = storeSelection.storeSelectionType?.rawValue

        return mapOf("g1ImsStoreId6" to storeSelection.g1ImsStoreId6,
            "storeName" to displayName,
            "type" to rawValue.toString(),
            "updateTime" to storeSelection.lastUpdatedTime.toString())
    }

    override fun setStoreSelection(
        storeId: String,
        storeName: String,
        storeSelectionType: StoreSelectionType?
    ) {
        // A missing type defaults to APP_RECOMMENDED, and the update time is the current epoch
        // milliseconds; the fourth StoreSelection field is always null from here.
        val type = storeSelectionType ?: StoreSelectionType.APP_RECOMMENDED
        val lastUpdatedTime = Date().time
        val storeSelection = StoreSelection(
            storeId,
            storeName,
            type,
            null,
            lastUpdatedTime,
        )
        singleContainerViewModel.storeSelectionUseCase.updateStoreSelection(storeSelection)
    }

    override fun refreshToken(result: MethodChannel.Result) {}

    override fun isFloorMapEnabled(): Boolean {
        Timber.tag(TAG).w("getRemoteConfig is not implemented in the subclass.")
        return false
    }

    override fun getFloorMapEnabledStoreIds(): List<String> {
        Timber.tag(TAG).w("getRemoteConfig is not implemented in the subclass.")
        return emptyList()
    }

    override fun getNetworkConnectionType(): String {
        val status = NetworkStateObserver.readNetworkStatus(requireContext())
        // Wi-Fi is checked first, so a device with both Wi-Fi and mobile enabled reports WIFI.
        return if (status.wifiEnable) {
            NetworkConnectionType.WIFI.type
        } else if (status.mobileEnable) {
            NetworkConnectionType.CELLULAR.type
        } else {
            NetworkConnectionType.UNAVAILABLE.type
        }
    }

    override fun getVersionText(onVersionText: (String?) -> Unit) {
        onVersionText("25.10.0(103)(25.10.0-rc-162)")
    }

    override fun getAllSearchHistory(isAsean: Boolean, result: MethodChannel.Result) {
        // Only the first emission of the history stream is used, and each entry becomes one map in
        // the list; an error answers with an empty error code.
        singleContainerViewModel.searchHistory(isAsean).firstElement().subscribeBy(
            onError = {
                result.error("", "Get search history failed", "")
            },
            onSuccess = { historyList ->
                val data = ArrayList<Map<String, Any?>>(historyList.size)
                for (currentHistory in historyList) {
                    // NEWCATEGORY entries swap the second and third levels. A class taxonomy id
                    // "c" with category id "k" gives l2Id "k" and l3Id "c", while other types give
                    // l2Id "c" and l3Id "k".
                    val isNewCategoryHistory =
                        if (currentHistory.type == SearchType.NEWCATEGORY) 1 else 0

                    // NEWCATEGORY and any type other than KEYWORD or FEATURE are all reported as
                    // "category".
                    val type = when (currentHistory.type) {
                        SearchType.KEYWORD -> "keyword"
                        SearchType.FEATURE -> "feature"
                        else -> "category"
                    }
                    // Title is the keyword, or the label when the keyword is empty; an empty label
                    // becomes null. An empty url also becomes null.
                    val title = currentHistory.keyword.ifEmpty { currentHistory.label.nullIfEmpty() }
                    val url = currentHistory.url.ifEmpty { null }
                    val l1Data = currentHistory.genderTaxonomy
                    val l2Data = currentHistory.classTaxonomy
                    val l3Data = currentHistory.categoryTaxonomy
                    val l1Id = l1Data?.id
                    val l1Name = l1Data?.name?.nullIfEmpty()
                    val l2Id = if (isNewCategoryHistory == 1) l3Data?.id else l2Data?.id
                    val l2Name = if (isNewCategoryHistory == 1) l3Data?.name?.nullIfEmpty() else l2Data?.name?.nullIfEmpty()
                    val l3Id = if (isNewCategoryHistory == 1) l2Data?.id else l3Data?.id
                    val l3Name = if (isNewCategoryHistory == 1) l2Data?.name?.nullIfEmpty() else l3Data?.name?.nullIfEmpty()
                    val map = mapOf(
                        "type" to type,
                        "title" to title,
                        "url" to url,
                        "l1Id" to l1Id,
                        "l1Name" to l1Name,
                        "l2Id" to l2Id,
                        "l2Name" to l2Name,
                        "l3Id" to l3Id,
                        "l3Name" to l3Name,
                    )
                    data.add(map)
                }
                result.success(data)
            }
        ).addTo(createDisposables)
    }


    /**
     * Stores the inverse: passing true stores "never show again" as false, which
     * getStorePurchaseConfirm inverts back.
     */
    override fun saveStorePurchaseConfirm(shouldShowConfirmation: Boolean) {
        singleContainerViewModel.useCase.putStoreInventoryPurchaseInfoNeverShowAgain(
            !shouldShowConfirmation,
        )
    }

    override fun getCurrentCountryAndLanguage(onResult: (Map<String, Any?>) -> Unit) {
        onResult(singleContainerViewModel.useCase.getCountryAndLanguage())
    }

    /**
     * Schemes are checked in order: tel opens the dialer, market opens a view, and mailto becomes
     * an email compose intent. A path ending in ".pdf" then goes to a PDF viewer. intent and
     * nidlogin links are resolved with a fallback, and anything else goes to the default browser.
     */
    override fun openApplication(url: String) {

        val uri = url.toUri()
        if (uri.scheme == "tel") {
            Timber.i("openDialer: $uri")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            navigator.activity.tryStartActivity(intent)
            return
        } else if (uri.scheme == "market") {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            navigator.activity.tryStartActivity(intent)
            return
        }  else if (uri.scheme == "mailto") {
            val activity = navigator.activity
            try {
                // MailTo.parse throws ParseException for malformed input. The intent's data is a
                // bare "mailto:" so only email apps match, and the recipients, cc, subject and
                // body travel as extras; nothing starts when no app resolves.
                val mailTo = MailTo.parse(uri.toString())
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                intent.putExtra(Intent.EXTRA_CC, mailTo.cc)
                intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                intent.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            } catch (e: ParseException) {
                Timber.e("Navigator: exception occurred when parsing uri into MailTo")
            }
            return
        }

        val lastPathSegment = uri.lastPathSegment
        if (lastPathSegment != null) {
            // The extension test is case-sensitive: last segment "a.pdf" splits to ["a","pdf"] and
            // matches, "pdf" alone has one part and does not, and "a.PDF" does not.
            val segments = lastPathSegment.split(".")
            if (segments.size > 1 && segments.last() == "pdf") {
                val activity = navigator.activity
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/pdf")
                    activity.startActivity(intent)
                } catch (err: ActivityNotFoundException) {
                    // When no PDF viewer exists, the URI is reparsed as an intent limited to
                    // browsable activities, with no fixed component on it or its selector.
                    val parsedIntent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector?.apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                        }
                    }
                    activity.tryStartActivity(parsedIntent)
                }
                return
            }
        }

        if (uri.scheme == "intent" || uri.scheme == "nidlogin") {
            val packageManager = requireContext().packageManager

            // Parsing yields the link intent when some installed app resolves it. Otherwise it
            // yields only the "browser_fallback_url" extra, which may be null. A syntax error
            // yields null, and then nothing opens.
            val parsedLink: IntentUri? = try {
                val linkIntent: Intent? = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                linkIntent?.apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector?.apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                    }
                }
                val uriFallback = linkIntent?.getStringExtra("browser_fallback_url")
                val isInstalled = linkIntent?.resolveActivity(packageManager) != null
                // fallbackUrl を Flutter に渡す
                if (isInstalled) {
                    IntentUri(linkIntent, null)
                } else {
                    IntentUri(null, uriFallback)
                }
            } catch (e: URISyntaxException) {
                Timber.e(e, "Failed to parse URI: $uri")
                null
            }
            if (parsedLink != null) {
                // The resolved intent wins. Otherwise a fallback starting with "market" opens as a
                // store view, and any other fallback opens in the in-app web view route.
                parsedLink.intent?.let { startActivity(it) } ?:
                parsedLink.fallbackUrl?.let {
                    if (it.startsWith("market")) {
                        val marketUri = it.toUri()
                        val intent = Intent(Intent.ACTION_VIEW, marketUri)
                        navigator.activity.tryStartActivity(intent)
                        return
                    }

                    val route = Feature.WEB_VIEW.route
                    val params = mapOf("url" to it)

                    val finalParams = LinkedHashMap<String, String?>(params)
                    route.toUri().queryParameterNames.forEach { key ->
                        if (!finalParams.containsKey(key)) {
                            finalParams[key] = route.toUri().getQueryParameter(key)
                        }
                    }

                    val uriBuilder = route.toUri().buildUpon()
                    if (finalParams.isNotEmpty()) {
                        uriBuilder.clearQuery()
                    }
                    finalParams.forEach { (key, value) ->
                        if (value != null) {
                            uriBuilder.appendQueryParameter(key, value)
                        }
                    }

                    val uri = uriBuilder.build().toString()
                    // The argument map holds only the URL, and its FlutterRouteMetaKeys keys are
                    // converted to their key strings before being sent.
                    val args = emptyMap<FlutterRouteMetaKeys, Any?>()

                    // Clearing first keeps only the latest deferred route when several arrive
                    // before the fragment resumes.
                    pendingRouteAction = null
                    val openPage: () -> Unit = {
                        val parameters = args + mapOf(
                            FlutterRouteMetaKeys.URL to uri
                        )
                        singleContainerViewModel.invokeChannelMethod(
                            _engineBindings,
                            ChannelMethod.OPEN_FLUTTER_ROUTE,
                            arguments = parameters.mapKeys { (key, _) -> key.key }
                        )
                    }

                    // Opens at once when resumed; otherwise onResume runs it later.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        openPage()
                    } else {
                        pendingRouteAction = openPage
                    }
                } ?: Timber.i("Do nothing because there is no valid URI.")
            }
            return
        }

        Timber.d("jdoe openExternalWithUri: uri = $uri")
        // The handler of a generic https view intent, matched with MATCH_DEFAULT_ONLY, gives the
        // default browser package; the real URI is then sent to that package in a new task, and
        // nothing opens when no handler resolves.
        val intent = Intent(Intent.ACTION_VIEW, "https://www.example.com".toUri())
        val defaultBrowser = navigator.activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val packageName = defaultBrowser?.activityInfo?.packageName
        Timber.d("default browser packageName: $packageName")

        if (defaultBrowser != null) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(defaultBrowser.activityInfo.packageName)
            navigator.activity.tryStartActivity(intent)
        }
    }

    override fun getAccessToken(): String? {
        return singleContainerViewModel.accountPreferences.getAccessToken()
    }

    override fun saveAccessToken(accessToken: String) {
        singleContainerViewModel.accountPreferences.putAccessToken(accessToken)
    }

    override fun getMigrationData(onResult: (Map<String, Any?>) -> Unit) {
        singleContainerViewModel.getDataForMigratingToFlutter(onResult)
    }

    override fun setHomeBalloonTipHidden() {
        Timber.tag(TAG).w("setHomeBalloonTipHidden is not implemented in the subclass.")
    }

    override fun getOnboardingWithSurveyInterestsGender(result: MethodChannel.Result) {
        Timber.tag(TAG).w("getOnboardingWithSurveyInterestsGender is not implemented in the subclass.")
        result.notImplemented()
    }

    /**
     * Reads the three listed secure keys, sending null for any value that is empty.
     */
    override fun getShapeSecureValues(): Map<String, String?> {
        return mapOf(
            toKeyValuePair(ShapeSecureKeyType.F.key),
            toKeyValuePair(ShapeSecureKeyType.FTZYEQ12RR.key),
            toKeyValuePair(ShapeSecureKeyType.L_FTZYEQ12RR.key)

        )
    }

    private fun toKeyValuePair(key: String): Pair<String, String?> {
        return key to singleContainerViewModel.webBrowserUseCase.getSecureValue(key).nullIfEmpty()
    }

    /**
     * A null configuration is reported as a channel error with an empty code.
     */
    override fun getMigrationPayData(result: MethodChannel.Result) {
        val config = singleContainerViewModel.useCase.getMigrationPayData()
        if (config != null) {
            result.success(config)
        } else {
            result.error("", "Get migration pay data exception", "")
        }
    }

    override fun getDataByCountry(result: MethodChannel.Result, countryCode: String) {
        Timber.d("getDataByCountry countryCode = $countryCode")
        // The country data is answered when the query succeeds; a failure becomes a channel error
        // with an empty code.
        singleContainerViewModel.useCase.getDataByCountry(countryCode)
            .subscribeBy(onError = {
                result.error("", "Failed in calling getDataByCountry", "")
            }, onSuccess = { data ->
                Timber.d("getDataByCountry data = $data")
                result.success(data)
            }).addTo(createDisposables)
    }

    override fun getWelcomeCouponData(result: MethodChannel.Result) {
        // Errors are answered as success with null, so Flutter gets null rather than a channel
        // error.
        singleContainerViewModel.useCase.getWelcomeCouponData().subscribeBy(
            onError = { result.success(null) },
            onSuccess = { result.success(it) }).addTo(createDisposables)
    }

    override fun shouldShowHomeNotificationDialog(): Boolean {
        return singleContainerViewModel.commonPreferencesDataManager.getShowHomeNotificationDialog()
    }

    override fun getOnboardingCompleted(result: MethodChannel.Result) {
        result.success(singleContainerViewModel.commonPreferencesDataManager.getIsOnboardingCompleted())
    }

    /**
     * A read error is answered as 0; otherwise the stored value is converted to Long.
     */
    override fun getStoreReviewLastDisplayed(result: MethodChannel.Result) {
        singleContainerViewModel.commonPreferencesDataManager.getDateCompletedReviewFlow()
            .subscribeBy(
                onError = { result.success(0) },
                onSuccess = { result.success(it.toLong()) },
            )
            .addTo(createDisposables)

    }

    /**
     * The callback is stored before launching so the launcher's result handler can reach it;
     * amount, environment flag and country go to GooglePayActivity as extras.
     */
    override fun openGooglePay(
        onResult: (Any?) -> Unit,
        amount: String?,
        isProductionEnv: Boolean,
        selectedCountry: String?
    ) {
        googlePayResultCallback = onResult
        googlePayActivityResultLauncher.launch(
            Intent(requireActivity(), GooglePayActivity::class.java).apply {
                putExtra("amount", amount)
                putExtra("isProductionEnv", isProductionEnv)
                putExtra("selectedCountry", selectedCountry)
            }
        )
    }

    override fun getSub(): String? {
        return singleContainerViewModel.useCase.getSub()
    }

    override fun logout() {
        singleContainerViewModel.webLoginUseCase.clearLocalCachesForWithdrawal()
    }

    override fun getVideoPlaybackSetting(result: MethodChannel.Result) {
        singleContainerViewModel.getVideoPlayBackSetting(result)
    }

    override fun getIqSetting(result: MethodChannel.Result) {
        singleContainerViewModel.getIqSetting(result)
    }

    override fun getLinkageEcMemberId(result: MethodChannel.Result) {
        singleContainerViewModel.getLinkageEcMemberId(result)
    }

    override fun fetchOnboardingUserPreferenceSelectedData(result: MethodChannel.Result) {
        singleContainerViewModel.fetchOnboardingSelectedData(result)
    }

    /**
     * The inverse of the stored "never show again" flag, as saveStorePurchaseConfirm stores it.
     */
    override fun getStorePurchaseConfirm(): Boolean {
        return !singleContainerViewModel.useCase.isStoreInventoryPurchaseInfoNeverShowAgain()
    }

    /**
     * Both a read error and an empty token are answered as null.
     */
    override fun getFirebaseCloudMessagingToken(result: MethodChannel.Result) {
        singleContainerViewModel.commonPreferencesDataManager.getFcmRegistrationToken()
            .subscribeBy(
                onError = { result.success(null) },
                onSuccess = { result.success(it.nullIfEmpty()) },
            )
            .addTo(createDisposables)
    }

    override fun getRegisteredDeviceToken(result: MethodChannel.Result) {
        result.success(singleContainerViewModel.useCase.getRegisteredFcmToken())
    }

    override fun getPushNotificationDialogData(result: MethodChannel.Result) {
        result.success(singleContainerViewModel.useCase.getPushNotificationDialogData())
    }

    /**
     * The payment token of a Google Pay payment-data JSON; null when the JSON carries none.
     */
    private fun extractGooglePayData(paymentData: String?): String? {
        // A null input returns null before parsing. Malformed JSON or a missing paymentMethodData,
        // tokenizationData or token key throws JSONException, which is logged and also gives null.
        return try {
            JSONObject(paymentData ?: return null)
                .getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData")
                .getString("token")
        } catch (e: JSONException) {
            Timber.e(e, "Failed to read Google Pay payment data")
            null
        }
    }
}
