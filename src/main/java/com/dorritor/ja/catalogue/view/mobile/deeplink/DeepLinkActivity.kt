/*
 * Entry point for incoming deep links. It logs each link to analytics, drops unsupported ones, and
 * otherwise routes the link through UriResolver into DeepLinkUrlHandler, which opens the matching
 * screen through Navigator. Affiliate links are saved in the view model's repository and handled
 * from its stream, with openInBrowser set to true. Other links are handled each time linkResult
 * emits a Boolean, which becomes openInBrowser. Alongside this, the activity observes
 * FlexibleUpdateViewModel to start the update flow and show download snackbars. All subscriptions
 * share one CompositeDisposable that is cleared in onDestroy.
 */
package com.dorritor.ja.catalogue.view.mobile.deeplink

import af.UpdateSignal
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ki.FragNavControllerProvider
import ki.ViewModelFactory
import lm.BackHandler
import mi.describe
import vl.DeepLinkPath
import vl.MainTab
import vl.UriHandler
import vl.UriResolver
import vl.isAffiliate
import vl.matches
import vs.Logger
import xn.DeepLinkFragment
import yh.FragNavController
import ii.AnalyticsManager
import ii.FirebaseAnalyticsManager
import ji.DeepLinkBinding
import lj.DeepLinkViewModel
import rj.FlexibleUpdateViewModel
import y6.ApiEndpoint
import zl.Navigator
import ed.startActivitySafely
import ee.CrashReporter
import bg.isCustomScheme
import com.dorritor.au.catalogue.R
import za.isNotNullOrEmpty
import ok.ScanType
import java.net.URLDecoder

class DeepLinkActivity : AppCompatActivity(), HasAndroidInjector,
    FragNavControllerProvider, FragNavController.Listener {

    val disposables = CompositeDisposable()

    override fun onRootFragmentShown() {}

    override fun getFragNavController(): FragNavController = deepLinkFragNavController

    override fun onTransactionComplete(transactionType: FragNavController.TransactionType) {}

    lateinit var flexibleUpdateViewModel: FlexibleUpdateViewModel

    lateinit var deeplinkViewModel: DeepLinkViewModel

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    lateinit var navigator: Navigator

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var endpoint: ApiEndpoint

    lateinit var analyticsManager: AnalyticsManager

    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    lateinit var deepLinkFragNavController: FragNavController

    lateinit var binding: DeepLinkBinding

    /**
     * Reads binding.container.id, so it may only run after onCreate has set the content view. The
     * activity registers as the listener, and both callbacks above are empty.
     */
    fun initFragNav(savedInstanceState: Bundle?) {
        deepLinkFragNavController = FragNavController(
            supportFragmentManager,
            binding.container.id
        ).apply {
            listener = this@DeepLinkActivity
            setRootFragment(
                listOf(DeepLinkFragment())
            )
            restoreState(savedInstanceState)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 is handled. An OK or a canceled result is logged to both analytics
        // managers as an update-dialog button click. Any other result code is ignored.
        if (requestCode == 1) {
            val result = resultCode
            if (result == Activity.RESULT_OK) {
                analyticsManager.logEvent(
                    "Update",
                    "Click",
                    "UpdateButton"
                )
                firebaseAnalyticsManager.logDialogEvent(
                    "update_dialog",
                    "click_button",
                    "update"
                )
            } else if (result == Activity.RESULT_CANCELED) {
                analyticsManager.logEvent(
                    "Update",
                    "Click",
                    "CancelButton"
                )
                firebaseAnalyticsManager.logDialogEvent(
                    "update_dialog",
                    "click_button",
                    "cancel"
                )
            }
        }
    }

    override fun onBackPressed() {
        // A current fragment that implements BackHandler decides the back action itself and gets
        // finish as the callback. This happens only while the back dispatcher has an enabled
        // callback.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            val fragment = deepLinkFragNavController.currentFragment
            if (fragment is BackHandler) {
                fragment.onBack { finish() }
                return
            }
        }
        // Without a BackHandler, a current stack holding more than two fragments loses its top one
        // and the activity stays open. In every other case the activity finishes. For example, a
        // stack of 3 pops to 2, and the next back press then finishes.
        if (deepLinkFragNavController.stack.size == 1) {
            finish()
        } else if ((deepLinkFragNavController.currentStack()?.size ?: 0) > 2) {
            deepLinkFragNavController.historyController.popFragment(deepLinkFragNavController.defaultTransactionOptions)
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch carrying FLAG_ACTIVITY_NO_HISTORY is relaunched with cloneFilter, which keeps
        // only the filter-matching parts of the intent (action, data, type, component,
        // categories). The copy therefore has no flags or extras, so it does not hit this branch
        // again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
            startActivity(intent.cloneFilter())
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_deep_link
        )

        // Both view models come from the same injected factory and are scoped to this activity.
        // The update view model is also added as a lifecycle observer.
        flexibleUpdateViewModel = ViewModelProvider(this, viewModelFactory)
            .get(FlexibleUpdateViewModel::class.java)

        deeplinkViewModel = ViewModelProvider(this, viewModelFactory)
            .get(DeepLinkViewModel::class.java)

        lifecycle.addObserver(flexibleUpdateViewModel)




        // Every update state emits a true UpdateSignal and logs that the dialog was displayed. It
        // then starts the installer's update flow with this activity and reports the dialog as
        // shown to the updater.
        flexibleUpdateViewModel.updateState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Logger.error(it)
                CrashReporter.getInstance().record(it)
            }, onComplete = {
            }) {
                val state = it
                UpdateSignal.getInstance().emit(true)

                val installer = state.installer
                analyticsManager.logEvent(
                    "Update",
                    "Display",
                    "UpdateDialog"
                )
                firebaseAnalyticsManager.logDialogEvent(
                    "update_dialog",
                    "display_dialog",
                    "apk_download_complete_snackbar"
                )

                installer.startUpdateFlow(state.result, this)
                flexibleUpdateViewModel.updater.onUpdateDialogShown()
            }.addTo(disposables)

        // Only a true value shows the snackbar. Its action calls installApk, and it stays until
        // dismissed because it uses LENGTH_INDEFINITE.
        flexibleUpdateViewModel.downloadComplete
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == true) {
                    analyticsManager.logEvent(
                        "Update",
                        "Display",
                        "APKDownloadCompleteSnackbar"
                    )
                    firebaseAnalyticsManager.logDialogEvent(
                        "update_dialog",
                        "display_dialog",
                        "apk_download_complete_snackbar"
                    )

                    val snackBar = Snackbar.make(
                        binding.root,
                        R.string.text_app_update_snackbar_title,
                        Snackbar.LENGTH_INDEFINITE
                    )
                    val titleColor = ContextCompat.getColor(
                        this,
                        R.color.secondary_teal
                    )
                    ((snackBar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                        .actionView.setTextColor(titleColor)
                    snackBar.setAction(
                        R.string.text_app_update_snackbar_button
                    ) { flexibleUpdateViewModel.installApk() }
                    snackBar.show()
                }
            })
            .addTo(disposables)

        flexibleUpdateViewModel.viewState.isApkDownloading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == true) {
                    Snackbar.make(
                        binding.root,
                        R.string.text_app_apk_downloading_snackbar_title,
                        Snackbar.LENGTH_INDEFINITE
                    ).show()
                }
            }).addTo(disposables)


        Logger.info(describe(intent))
        // A missing intent or missing data becomes Uri.EMPTY. Every later step then works on an
        // empty URI instead of null.
        val uri = intent?.data ?: Uri.EMPTY
        val referrer = referrer

        // Each UTM parameter becomes an empty string when absent. An empty value is left out of
        // the analytics bundle below.
        val utmSource = uri.getQueryParameter("utm_source").orEmpty()
        val utmMedium = uri.getQueryParameter("utm_medium").orEmpty()
        val utmCampaign = uri.getQueryParameter("utm_campaign").orEmpty()
        val utmTerm = uri.getQueryParameter("utm_term").orEmpty()
        val utmContent = uri.getQueryParameter("utm_content").orEmpty()

        val isCustomScheme = uri.isCustomScheme()

        val scheme = if (isCustomScheme) "startup_app_by_custom_url" else "startup_app_by_universal_links_app_link"
        val host = UriResolver.matchId(uri)
        // Maps the resolved path id to an analytics label. Ids not listed fall back to an
        // affiliate label or "others".
        val hostName = when (host) {
            DeepLinkPath.PRODUCT_DETAIL.id -> "pdp"
            DeepLinkPath.PRODUCT_SEARCH.id -> "search_result"
            DeepLinkPath.HOME.id -> "home"
            DeepLinkPath.MEMBER.id -> "membership"
            DeepLinkPath.FAVORITE_PRODUCTS.id -> "wishlist"
            DeepLinkPath.COUPONS.id -> "coupon"
            DeepLinkPath.MESSAGES.id -> "message"
            DeepLinkPath.SCAN.id -> "scan"
            else -> if (uri.isAffiliate()) "affilate" else "others"
        }

        // For custom-scheme links the host is kept as part of the reported path. A host "product"
        // with path "/123" gives "product/123", and the same link as a universal link would report
        // only "/123".
        val link = if (isCustomScheme) {
            uri.host.orEmpty().let { url ->
                if (!uri.path.isNullOrEmpty()) url + uri.path else url
            }
        } else {
            uri.path.orEmpty()
        }

        // The event is sent before the support check below, so links that are then rejected are
        // still recorded.
        firebaseAnalyticsManager
            .sendEvent(bundleOf(
                "ua_event_category" to "deep_link",
                "ua_event_action" to scheme,
                "ua_event_label" to hostName,
                "url_path" to link
            ).apply {
                if (utmSource.isNotNullOrEmpty()) this.putString("utm_source", utmSource)
                if (utmMedium.isNotNullOrEmpty()) this.putString("utm_medium", utmMedium)
                if (utmCampaign.isNotNullOrEmpty()) this.putString("utm_campaign", utmCampaign)
                if (utmTerm.isNotNullOrEmpty()) this.putString("utm_term", utmTerm)
                if (utmContent.isNotNullOrEmpty()) this.putString("utm_content", utmContent)
                val referrerHost = referrer?.host
                if (referrerHost.isNotNullOrEmpty()) this.putString("referrer_domain", referrerHost)
            }, "ua_event")

        // Universal links pass only for product detail, payment status, member, in-app message or
        // affiliate URIs. Any custom-scheme URI passes.
        if (!isCustomScheme &&
            !uri.matches(DeepLinkPath.PRODUCT_DETAIL) &&
            !uri.matches(DeepLinkPath.PAYMENT_STATUS) &&
            !uri.matches(DeepLinkPath.MEMBER) &&
            !uri.matches(DeepLinkPath.IN_APP_MESSAGE) &&
            !uri.isAffiliate()
        ) {
            Logger.warn("The URI $uri is not supported.")
            finish()
            return
        }

        // Affiliate links are stored first and then handled from the repository stream with
        // openInBrowser set to true. The stored URI is what reaches handleUri, not the original
        // local value.
        if (uri.isAffiliate()) {
            deeplinkViewModel.repository.saveUri(uri)

            initFragNav(savedInstanceState)

            deeplinkViewModel.repository.observeUri()
                .subscribeBy(
                    onError = {
                        Logger.debug("The affiliate URI $uri is not valid.")
                    },
                    onNext = {
                        it.handleUri(openInBrowser = true)
                    }
                )
                .addTo(disposables)

        } else {
            // Non-affiliate links clear any stored URI. Each Boolean from linkResult is passed
            // positionally as openInBrowser, with skipScanner left false.
            deeplinkViewModel.repository.reset()
            initFragNav(savedInstanceState)

            deeplinkViewModel.linkResult
                .subscribeBy(onNext = {
                    uri.handleUri(it)
                })
                .addTo(disposables)
        }
    }


    /**
     * The activity finishes only when the resolver reports the link as handled. A false result
     * keeps it open, so the fragment stack stays visible.
     */
    private fun Uri.handleUri(openInBrowser: Boolean = false, skipScanner: Boolean = false) {
        val urlHandler = DeepLinkUrlHandler(
            navigator,
            endpoint,
            openInBrowser,
            skipScanner,
            this@DeepLinkActivity
        )
        val handled = UriResolver(urlHandler).resolve(this)
        if (handled) {
            finish()
        }
    }

    override fun onDestroy() {
        // Clears every stream subscription made in onCreate before the activity is torn down, so
        // no callback touches the destroyed views.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Routes each resolved path id to a Navigator call. A return of true lets the activity finish,
     * and false keeps it open. Ids not matched here, and several fallbacks, go to the UriHandler
     * superclass.
     */
    class DeepLinkUrlHandler(
        val navigator: Navigator,
        endpoint: ApiEndpoint,
        val openInBrowser: Boolean,
        val skipScanner: Boolean,
        val activity: DeepLinkActivity
    ) : UriHandler(endpoint, navigator, "") {
        override fun handleUri(id: Int, uri: Uri): Boolean {
            when {
                id == DeepLinkPath.HOME.id -> {
                    navigator.openMain()
                }
                // Product links go to the superclass when openInBrowser is set. Otherwise they try
                // a new-task view intent pinned to the Chrome package, and fall back to the
                // superclass when startActivitySafely returns false.
                id == DeepLinkPath.PRODUCT_DETAIL.id -> {
                    if (openInBrowser) {
                        return super.handleUri(id, uri)
                    }

                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage("com.android.chrome")
                    }
                    if (!navigator.context.startActivitySafely(intent)) {
                        return super.handleUri(id, uri)
                    }
                }
                id == DeepLinkPath.MEMBER.id -> {
                    navigator.openMain(MainTab.MEMBER)
                }
                // Returns false whichever way it routes, so the activity stays open after the
                // scanner or the superclass has been called.
                id == DeepLinkPath.SCAN.id -> {
                    if (skipScanner) {
                        super.handleUri(id, uri)
                    } else {
                        navigator.openScanner(ScanType.CAMERA_BARCODE_READER)
                    }
                    return false
                }
                id == DeepLinkPath.IN_APP_MESSAGE.id -> {
                    val inputString = uri.toString()
                    // The destination is the first https URL embedded in the link
                    val extractUrl = Regex("https://.*").find(inputString)?.value.orEmpty()
                    if (extractUrl == "") {
                        Logger.warn("The URI $uri is not supported.")
                    } else {
                        val newUri = Uri.parse(extractUrl)
                        navigator.openWebView(
                            newUri,
                            ""
                        )
                    }
                }
                id == DeepLinkPath.WEB_HOME.id -> {
                    navigator.openMain()
                }
                id == DeepLinkPath.PAYMENT_STATUS.id -> {
                    // The redirectUrl query value is percent-decoded as UTF-8 and opened as a web
                    // page titled with the cart string. Returning false keeps this activity open
                    // underneath.
                    val url = URLDecoder.decode(
                        uri.getQueryParameter("redirectUrl"), "utf-8"
                    )

                    navigator.openWebPage(
                        url, activity.getString(R.string.text_cart), false, true)
                    return false
                }
                else -> {
                    return super.handleUri(id, uri)
                }
            }
            return true
        }
    }
}
