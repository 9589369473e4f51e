/*
 * Hosts a product detail screen inside a five-tab bottom-navigation shell, building tab 0 from the
 * launching intent's extras and tabs 1 to 4 as fixed fragments. onCreate restores the saved bottom
 * tab, subscribes to update and navigation streams from two activity-scoped view models, and then
 * builds the FragNavController that back presses and tab switches go through. Every subscription
 * joins one CompositeDisposable, which is cleared in onDestroy. Back presses and tab changes are
 * offered first to the current fragment when it is a BackHandlingFragment, and otherwise fall to
 * the controller or the activity. The companion helpers either leave for HomeActivity or select a
 * tab while persisting the choice.
 */
package com.dorritor.ja.catalogue.view.mobile.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsManager
import analytics.FirebaseAnalyticsManager
import base.BaseActivity
import bindings.bindTab
import blocking.BlockingFragment
import cart.CartFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dorritor.au.catalogue.R
import com.dorritor.ja.catalogue.ext.RequestSize
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import crash.CrashReporter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.ActivityProductBinding
import events.EventBus
import fragnav.FragNavController
import injection.HasAndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import logging.Logger
import mypage.MyPageFragment
import navigation.BottomTab
import navigation.FragmentCallbacks
import navigator.Navigator
import pages.TabFragment
import preferences.CommonPreferences
import productdetail.FragmentSwitcher
import productdetail.ProductFragment
import scan.ScanType
import search.SearchFragment
import shared.BackHandlingFragment
import shared.BagFragment
import shared.BottomLayoutHelper
import shop.ShopFragment
import similar.SimilarProduct
import store.StoreFragment
import switching.FragmentSwitchListener
import tabs.TabHost
import utils.ViewVisibilityUtil
import viewmodel.BottomNavigationViewModel
import viewmodel.FlexibleUpdateViewModel

/**
 * Supplies tabs through getTabCount, createFragment and fragNavController, and gets
 * FragNavController transaction callbacks because onCreate sets this activity as the controller's
 * listener.
 */
class ProductActivity : BaseActivity(), HasAndroidInjector, TabHost,
    FragNavController.TransactionListener {
    /**
     * Returns the field-injected dispatcher, so it can only be called after injection has filled
     * the lateinit field; an earlier call throws.
     */
    override fun supportFragmentInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    @Inject lateinit var commonPreferences: CommonPreferences
    @Inject lateinit var navigator: Navigator

    /**
     * Fixed at five to match positions 0 to 4 in createFragment; a larger count would send the
     * extra positions to the ProductFragment branch through else.
     */
    override fun getTabCount(): Int {
        return 5
    }

    /**
     * Positions 1 to 4 map to fixed fragments, and 0 or any other value builds a ProductFragment
     * from the intent. A missing "productId" throws IllegalStateException, and "requestSize" is
     * cast to a non-null RequestSize, so a missing or differently typed extra throws as well. The
     * other string extras may be null, and "fromScan" defaults to false.
     */
    override fun createFragment(position: Int): TabFragment {
        return when (position) {
            1 -> ShopFragment()
            2 -> CartFragment()
            3 -> MyPageFragment()
            4 -> BagFragment.newInstance(false)
            else -> ProductFragment.newInstance(
                intent.getStringExtra("productId")
                    ?: throw IllegalStateException("Required value was null."),
                intent.getStringExtra("productColorDisplayCode"),
                intent.getStringExtra("productSizeDisplayCode"),
                intent.getStringExtra("productPldDisplayCode"),
                intent.getStringExtra("category"),
                intent.getStringExtra("imageUrl"),
                intent.getSerializableExtra("requestSize") as RequestSize,
                intent.getStringExtra("priceGroupSequence"),
                intent.getStringExtra("productAlternationType"),
                intent.getStringExtra("productAlternationLength"),
                intent.getBooleanExtra("fromScan", false)
            )
        }
    }

    /**
     * Only request code 1 is acted on, after super: RESULT_OK logs the update button and
     * RESULT_CANCELED logs the cancel button, each to both analytics backends. Other result codes
     * and request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        analyticsManager.sendEvent("Update", "Click", "UpdateButton")
                        firebaseAnalyticsManager.logEvent(
                            "update_dialog",
                            "click_button",
                            "update"
                        )
                    }
                    Activity.RESULT_CANCELED -> {
                        analyticsManager.sendEvent("Update", "Click", "CancelButton")
                        firebaseAnalyticsManager.logEvent(
                            "update_dialog",
                            "click_button",
                            "cancel"
                        )
                    }
                }
            }
        }
    }

    /**
     * Owns every subscription made in onCreate, so that onDestroy can drop them together.
     */
    val compositeDisposable = CompositeDisposable()

    var selectedTab: Int = 0
    /**
     * Reads the controller built late in onCreate; because the backing field is lateinit, any read
     * before that assignment throws.
     */
    override val fragNavController: FragNavController
        get() = productFragNavController

    /**
     * When the dispatcher has enabled callbacks, a BackHandlingFragment on top gets a lambda that
     * returns to the root tab. super handles the press when there is no such fragment or when
     * handleBack yields null. Otherwise a non-empty stack is popped toward the root key, and super
     * runs only if nothing could be popped; an empty stack swallows the press.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            val callback = fragNavController.currentFragment
                .let { it as? BackHandlingFragment }
            callback?.handleBack {
                fragNavController.switchTo(fragNavController.rootKey)
            } ?: super.onBackPressed()
            return
        }

        if (fragNavController.stack.size != 0) {
            if (!productFragNavController.popController.tryPop(productFragNavController.rootKey)) {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Postpones the enter transition only on first creation, not when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            supportPostponeEnterTransition()
        }
        // Must be assigned before the subscriptions below, because their handlers use binding.root
        // and binding.searchView.
        binding = DataBindingUtil.setContentView<ActivityProductBinding>(this, R.layout.activity_product)!!

        // Both view models come from the same injected factory and are scoped to this activity.
        flexibleUpdateViewModel = ViewModelProvider(this, viewModelFactory)
            .get(FlexibleUpdateViewModel::class.java)
        bottomNavigationViewModel = ViewModelProvider(this, viewModelFactory)
            .get(BottomNavigationViewModel::class.java)

        // A saved HOME is not restored here: it becomes BottomTab.Default, which is also written
        // back to preferences. A saved WISHLIST is kept unchanged.
        val savedTab = BottomTab.fromIndex(commonPreferences.getSavedTab()).let {
            if (it == BottomTab.HOME) {
                BottomTab.Default.also { default ->
                    commonPreferences.setSavedTab(default.index)
                }
            } else {
                it
            }
        }
        // Because savedTab is a single value, at most one of the three flags becomes true before
        // bindTab pushes the tab into tabState.
        bottomNavigationViewModel.apply {
            wishlistSelected = savedTab == BottomTab.WISHLIST
            notificationSelected = savedTab == BottomTab.NOTIFICATION
            membershipSelected = savedTab == BottomTab.MEMBERSHIP
            tabState.bindTab(savedTab)
        }
        binding.viewModel = bottomNavigationViewModel

        // Registers the view model so that it receives this activity's lifecycle events.
        lifecycle.addObserver(flexibleUpdateViewModel)

        // Each emission posts true on the EventBus. The install and completeUpdate steps, with
        // their analytics, run only while the activity is at least RESUMED, so an emission that
        // arrives while it is paused posts the event but installs nothing. Errors are logged and
        // recorded by the crash reporter.
        flexibleUpdateViewModel.updateState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Logger.error(it)
                CrashReporter.getInstance().record(it)
            }, onComplete = {
            }, onNext = {
                EventBus.instance().post(true)
                val installer = it.installer
                val `this` = this
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    analyticsManager.sendEvent("Update", "Display", "UpdateDialog")
                    firebaseAnalyticsManager.logEvent(
                        "update_dialog",
                        "display_dialog",
                        "apk_download_complete_snackbar"
                    )
                    // Installs the emitted APK first and only then calls completeUpdate on the
                    // update manager.
                    installer.install(it.apkFile, `this`)
                    flexibleUpdateViewModel.updateManager.completeUpdate()
                }
            }).addTo(compositeDisposable)

        flexibleUpdateViewModel.downloadComplete
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (!it) {
                    // A false emission is ignored, so only a true value logs the event and shows
                    // the snackbar.
                    return@subscribeBy
                }

                analyticsManager.sendEvent("Update", "Display", "APKDownloadCompleteSnackbar")
                firebaseAnalyticsManager.logEvent(
                    "update_dialog",
                    "display_dialog",
                    "apk_download_complete_snackbar"
                )
                Snackbar.make(
                    binding.root,
                    R.string.text_app_update_snackbar_title,
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    // Tints the action text by reaching into the snackbar view; this relies on the
                    // first child of the snackbar view being a SnackbarContentLayout, and the cast
                    // throws otherwise.
                    val actionSnackbarButton = ContextCompat.getColor(
                        this@ProductActivity,
                        R.color.secondary_teal
                    )
                    ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(
                        actionSnackbarButton
                    )
                    // The action calls cringeResult and refresh only while hasCringeResult reports
                    // false.
                    setAction(R.string.text_app_update_snackbar_button) {
                        if (!flexibleUpdateViewModel.hasCringeResult()) {
                            flexibleUpdateViewModel.cringeResult()
                            flexibleUpdateViewModel.updateRepository.refresh()
                        }
                    }
                    // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or replaced.
                    show()
                }
            }).addTo(compositeDisposable)

        // distinct, unlike distinctUntilChanged, lets each value through once per subscription.
        // For example, true, false, true shows the downloading snackbar only for the first true.
        flexibleUpdateViewModel.downloadingState
            .distinct()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it) {
                    Snackbar.make(
                        binding.root,
                        R.string.text_app_apk_downloading_snackbar_title,
                        Snackbar.LENGTH_INDEFINITE
                    ).show()
                }
            }).addTo(compositeDisposable)

        // Clears the saved tab and lets the navigator open its default destination.
        bottomNavigationViewModel.clearCartEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                commonPreferences.clearTab()
                navigator.openDefault()
            }).addTo(compositeDisposable)

        // Pushes onto the navigator's controller, not this activity's, and does nothing when that
        // controller is null.
        bottomNavigationViewModel.shopEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val tabNavigator: FragNavController? = navigator.fragNavController
                tabNavigator?.push(ShopFragment(), tabNavigator.rootKey)
            }).addTo(compositeDisposable)

        // Pressing HOME while a ProductFragment is on top resets the view model and feeds Default
        // back into tabClicks, so this same handler receives Default next and takes the normal
        // path. Otherwise a BackHandlingFragment gets a TabSelectCallback, and switchTab runs when
        // there is no such fragment or handleBack yields null.
        bottomNavigationViewModel.tabClicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tab ->
                if (tab == BottomTab.HOME &&
                    fragNavController.currentFragment is ProductFragment
                ) {
                    bottomNavigationViewModel.reset()
                    bottomNavigationViewModel.tabClicks.accept(BottomTab.Default)
                    bottomNavigationViewModel.tabState.value = BottomTab.Default
                    return@subscribeBy
                }
                val callback = fragNavController.currentFragment
                    .let { it as? BackHandlingFragment }
                callback?.handleBack(TabSelectCallback(this, tab))
                    ?: switchTab(this, tab)
            }).addTo(compositeDisposable)

        // The middle condition groups as Default together with a ProductFragment, SearchFragment
        // or StoreFragment on top, because && binds tighter than ||. Default with a BagFragment on
        // top restarts HomeActivity in a cleared task, and MEMBERSHIP, WISHLIST and NOTIFICATION
        // leave for HomeActivity with the tab's tag.
        bottomNavigationViewModel.tabReselects
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tab ->
                if (tab == BottomTab.WISHLIST || tab == BottomTab.NOTIFICATION) {
                    navigateToHome(this, tab.tag)
                } else if (tab == BottomTab.Default &&
                    fragNavController.currentFragment is ProductFragment ||
                    tab == BottomTab.Default && fragNavController.currentFragment is SearchFragment ||
                    tab == BottomTab.Default && fragNavController.currentFragment is StoreFragment
                ) {
                    bottomNavigationViewModel.tabClicks.accept(BottomTab.Default)
                    bottomNavigationViewModel.tabState.value = BottomTab.Default
                } else if (tab == BottomTab.Default && fragNavController.currentFragment is BagFragment) {
                    bottomNavigationViewModel.reset()
                    val intent =
                        Intent(this, HomeActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                .or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                    startActivity(intent)
                    finish()
                } else if (tab == BottomTab.MEMBERSHIP) {
                    navigateToHome(this, tab.tag)
                } else {
                    // For any other reselect, a BackHandlingFragment gets a ClearStackCallback;
                    // otherwise, if a fragment is shown, the controller switches to the root. Any
                    // exception from that switch is dropped by runCatching, and reset runs in
                    // every case.
                    val callback = fragNavController.currentFragment
                        .let { it as? BackHandlingFragment }
                    if (callback != null) {
                        callback.handleBack(ClearStackCallback(this))
                    } else if (fragNavController.currentFragment != null) {
                        runCatching { fragNavController.switchTo(fragNavController.rootKey) }
                    }
                    bottomNavigationViewModel.reset()
                }
            }).addTo(compositeDisposable)

        bottomNavigationViewModel.openPageEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.openPage(false, null, null, null)
                bottomNavigationViewModel.reset()
            }).addTo(compositeDisposable)

        // Handlers above that use observeOn(mainThread) are posted to a later pass of the main
        // looper, so they run after this controller has been assigned.
        val controller = FragNavController(supportFragmentManager, R.id.fragment_container)
        // Setting the listener is what lets switchTab pass its null check on listener.
        controller.listener = this
        controller.fragmentHideStrategy = 0
        controller.setSwitchListener(FragmentSwitchListener(FragmentSwitcher(this)))
        // Restores controller state from the same bundle that onSaveInstanceState fills, or starts
        // fresh when savedInstanceState is null.
        controller.initialize(savedInstanceState)
        productFragNavController = controller

        // Must exist before the bottomDelta and keyboard subscriptions below, which use helper.
        helper = BottomLayoutHelper(binding.layoutBottom)

        bottomNavigationViewModel.bottomDelta
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val layoutHelper = helper
                when {
                    // A positive delta shows the bottom bar, a negative one hides it, and zero
                    // leaves it as it is.
                    it > 0 -> layoutHelper.show()
                    it < 0 -> layoutHelper.hide()
                }
            }).addTo(compositeDisposable)

        // This stream has no observeOn, so the handler runs on whatever thread emits. When the
        // keyboard hides, the bar is hidden only if a fragment is shown and it is not a
        // SimilarProduct.
        binding.searchView.shownKeyboard
            .subscribeBy(onNext = {
                helper.keyboardShown = it
                bottomNavigationViewModel.keyboardVisible.accept(it)
                if (it) {
                    helper.show()
                } else {
                    val fragment = productFragNavController.currentFragment
                    if (fragment != null && fragment !is SimilarProduct) {
                        helper.hide()
                    }
                }
            }).addTo(compositeDisposable)

        bottomNavigationViewModel.scanEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (ViewVisibilityUtil.hasCameraPermission(this)) {
                    navigator.openBarcodeScanner()
                } else {
                    navigator.requestScan(ScanType.CAMERA_BARCODE_READER)
                }
            }).addTo(compositeDisposable)

        // Passing true also reports nested child fragments. The view model is reset only when
        // neither the topmost fragment nor the reported fragment is blocking.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(notFragmentResumed = { _, fragment ->
                if (isTopFragmentBlocking().not() && fragment !is BlockingFragment) {
                    bottomNavigationViewModel.reset()
                }
            }),
            true
        )
    }

    /**
     * Checks only the last fragment in the manager's list, and returns false when the list is
     * empty or that fragment is not a BlockingFragment.
     */
    fun isTopFragmentBlocking(): Boolean {
        return supportFragmentManager.fragments.lastOrNull()?.let { it as? BlockingFragment }?.isBlocking() ?: false
    }

    override fun onDestroy() {
        // Disposes every subscription before super tears down the activity, so no handler runs
        // against a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the toolbar up arrow through onBackPressed, so it follows the same back
                // rules.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super and writes the controller's state into the bundle that onCreate later
        // passes to initialize.
        productFragNavController.onSaveInstanceState(outState)
    }

    /**
     * All five fields are assigned only in onCreate, and reading any of them earlier throws.
     */
    lateinit var flexibleUpdateViewModel: FlexibleUpdateViewModel
    lateinit var bottomNavigationViewModel: BottomNavigationViewModel
    lateinit var binding: ActivityProductBinding
    lateinit var productFragNavController: FragNavController
    lateinit var helper: BottomLayoutHelper

    companion object {

        /**
         * Resets the view model and starts HomeActivity with CLEAR_TOP and SINGLE_TOP, which
         * brings back an existing HomeActivity instead of stacking a new one. It passes the tag
         * extra, which may be null, and then finishes this activity.
         */
        fun navigateToHome(
            activity: ProductActivity,
            fromHomeToolbarReselectionClick: String?
        ) {
            with(activity) {
                bottomNavigationViewModel.reset()
                val intent = Intent(this, HomeActivity::class.java).apply {
                    putExtra("fromToolbarReselectionClick", fromHomeToolbarReselectionClick)
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                }
                startActivity(intent)
                finish()
            }
        }

        /**
         * Returns early if the controller has no listener. suppressSave skips the save for exactly
         * one call: when it is true, no tab is saved, the flag is set back to false, and the tab
         * is still selected. Any exception, including one from selectTab, is dropped, which leaves
         * the current tab in place.
         */
        fun switchTab(activity: ProductActivity, tab: BottomTab) {
            try {
                with(activity) {
                    fragNavController.listener ?: return
                    if (!bottomNavigationViewModel.suppressSave) {
                        commonPreferences.setSavedTab(tab.index)
                    }
                    bottomNavigationViewModel.suppressSave = false
                    productFragNavController.selectTab(tab.index)
                }
            } catch (e: Exception) {
                // suppress
            }
        }
    }
}
