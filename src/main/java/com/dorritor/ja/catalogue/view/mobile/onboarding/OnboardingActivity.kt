/*
 * Shows the onboarding screen: onCreate inflates the data-bound layout, gets OnboardingViewModel
 * from the injected factory and binds it. It then subscribes handler objects to the view model's
 * proceed, action, state and result streams and starts loading and observing onboarding state.
 * binding and viewModel must be assigned before any of that wiring, because the handlers and the
 * permission callbacks reach them through this activity. The activity's own subscriptions go to
 * disposables, which onDestroy releases. The state observation and fetch go to
 * viewModel.disposables instead. A NotificationSaleDataStore flag is set on create when onboarding
 * is incomplete and cleared on destroy.
 */
package com.dorritor.ja.catalogue.view.mobile.onboarding

import analytics.AnalyticsTracker
import analytics.FirebaseAnalyticsManager
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.dorritor.au.catalogue.R
import common.DefaultClickFilter
import common.DoubleClickPreventer
import common.ProceedEvent
import crashlytics.errorCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.EntityInfos
import datastore.NotificationSaleDataStore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import navigation.Navigator
import onboarding.OnboardingActionHandler
import onboarding.OnboardingClickHandler
import onboarding.OnboardingPage
import onboarding.OnboardingPageListener
import onboarding.OnboardingResultHandler
import onboarding.OnboardingStateHandler
import onboarding.SimilarProduct
import permission.PermissionResultCallback
import routing.ScreenNavigator
import rx.filterDoubleClicks
import screen.ScreenProperties
import viewmodel.OnboardingStateLoader
import viewmodel.OnboardingStateObserver
import viewmodel.OnboardingViewModel
import viewutil.ViewVisibilityUtil
import za.g

class OnboardingActivity : AppCompatActivity(), HasAndroidInjector, ScreenProperties {

    companion object {
        const val defaultCode = 0
    }

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var onboardingFlow: Navigator

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var doubleClickPreventer: DoubleClickPreventer

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as AndroidX requires. All three callbacks push the same ProceedEvent,
     * so every outcome continues the flow. They only run after a permission result, by which point
     * onCreate has set viewModel.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(
                    g.c_2(),
                    PermissionResultCallback(this,
                            { viewModel.proceedEvents.e(ProceedEvent) },
                            { viewModel.proceedEvents.e(ProceedEvent) },
                            { viewModel.proceedEvents.e(ProceedEvent) })
            )

    /**
     * Receives the proceed, action, state and result subscriptions through g; onDestroy calls d on
     * it.
     */
    @JvmField
    val disposables = qp.a_2()
    lateinit var viewModel: OnboardingViewModel
    lateinit var binding: EntityInfos

    /**
     * A null screen name and class, no toolbar and full screen describe this activity to
     * ScreenProperties consumers.
     */
    override fun screenName(): String? = null

    override fun screenClass(): String? = null

    override fun showsToolbar(): Boolean = false

    override fun isFullScreen(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 11 with RESULT_OK shows the login-complete snackbar. Other codes or
        // cancelled results only reach super.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            val snackbar = Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT)
            // Keeps the action label's text in its original case instead of all caps.
            snackbar.view.findViewById<TextView>(R.id.snackbar_action).isAllCaps = false
            snackbar.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        )
                .get(OnboardingViewModel::class.java)
        binding.setViewModel(viewModel)

        // On API 33 and above the old button parts are hidden; below it the new ones are, so just
        // one set can show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ViewVisibilityUtil.hide(binding.onBoardOldButtonParts.root)
        } else {
            ViewVisibilityUtil.hide(binding.onBoardNewButtonParts.root)
        }
        // Started before the proceed and action streams that filter clicks through it are
        // subscribed.
        this.doubleClickPreventer.start().g(disposables)
        // An empty OnboardingPage holder handed to the page listener; nothing is stored in it
        // here.
        val errorHandler = Ref.ObjectRef<OnboardingPage>()
        binding.onboardingPager.b(
                OnboardingPageListener(
                        errorHandler,
                        this
                )
        )
        // Proceed events, including those from the permission callbacks, pass the double-click
        // filter and then y with the click_duration value in milliseconds before reaching
        // OnboardingClickHandler.
        viewModel.proceedEvents
                .r(op.b_2.a())
                .filterDoubleClicks(doubleClickPreventer, DefaultClickFilter)
                .y(resources.getInteger(R.integer.click_duration).toLong(), TimeUnit.MILLISECONDS)
                .u(
                        OnboardingClickHandler(this),
                        tp.a_2.e,
                        tp.a_2.c
                )
                .g(disposables)
        // Same double-click filter as proceed events, but without the click_duration step.
        viewModel.actionEvents
                .r(op.b_2.a())
                .filterDoubleClicks(doubleClickPreventer, DefaultClickFilter)
                .u(
                        OnboardingActionHandler(this),
                        tp.a_2.e,
                        tp.a_2.c
                )
                .g(disposables)
        // State events are not click-filtered, so every one reaches OnboardingStateHandler.
        viewModel.stateEvents
                .r(op.b_2.a())
                .u(
                        OnboardingStateHandler(this),
                        tp.a_2.e,
                        tp.a_2.c
                )
                .g(disposables)
        viewModel.stateField.h(SimilarProduct(viewModel.stateField, this))
        (viewModel.resultEvents.r(op.b_2.a())).errorCrashlytics("OnboardingActivity", OnboardingResultHandler(this)).g(disposables)
        // A missing extra defaults to true, so an intent without it is treated as completed
        // onboarding.
        val isOnboardingCompleted = intent.getBooleanExtra("is_onboarding_completed", true)
        // Held in viewModel.disposables, so the d call in onDestroy does not include this
        // subscription or the fetch below.
        viewModel.useCase.observeState()
                .u(
                        OnboardingStateObserver(viewModel, isOnboardingCompleted),
                        tp.a_2.e,
                        tp.a_2.c
                )
                .g(viewModel.disposables)

        bq.f_2(viewModel.useCase.fetchState(), OnboardingStateLoader(viewModel))
                .i()
                .g(viewModel.disposables)

        // Only an explicit false extra sets the flag; onDestroy clears it either way.
        if (!intent.getBooleanExtra("is_onboarding_completed", true)) {
            NotificationSaleDataStore.getInstance().update(true)
        }

        firebaseAnalyticsManager.setSource("shop_app")
    }

    override fun onDestroy() {
        // Released before super so no handler runs against a destroyed activity.
        disposables.d()
        NotificationSaleDataStore.getInstance().update(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks it again.
        FirebaseAnalyticsManager.trackScreen(firebaseAnalyticsManager, this)
    }

}
