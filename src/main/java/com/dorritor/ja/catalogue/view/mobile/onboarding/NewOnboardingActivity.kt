/*
 * Runs a paged onboarding flow over a data-bound ViewPager that NewOnboardingViewModel drives.
 * onCreate binds the layout, builds the view model from the injected factory, subscribes to its
 * click, page-advance and error streams, and starts loading the pages. Clicks and errors finish
 * the activity, while nextPage advances the pager and refreshes the subtitle. Those subscriptions
 * are cleared in onDestroy.
 */
package com.dorritor.ja.catalogue.view.mobile.onboarding

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorritor.au.catalogue.R
import config.ClickType
import config.CommonPreferences
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import databinding.ActivityNewOnboardingBinding
import entity.EntityInfos
import errorhandling.ErrorHandler
import extension.throttle
import host.OnboardingHost
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import navigation.Navigator
import newonboarding.NewOnboarding
import newonboarding.NewOnboardingViewModel
import permission.PermissionResultCallback
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NewOnboardingActivity : AppCompatActivity(), HasAndroidInjector, OnboardingHost {
    companion object {
        const val ZERO_VALUE = 0
        /**
         * Shows a 1-based page count over the total: page index 2 of 4 gives "3 / 4". With exactly
         * one onboarding the subtitle is empty. binding must already be set.
         */
        fun updateSubtitle(activity: NewOnboardingActivity) {
            activity.supportActionBar?.subtitle =
                if (NewOnboarding.allNewOnboardings.size == 1) {
                    ""
                } else {
                    "${activity.binding.viewPager.currentItem + 1} / ${NewOnboarding.allNewOnboardings.size}"
                }
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var dependencies: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var doubleClickPreventer: CommonPreferences

    private val disposables = CompositeDisposable()

    // Every permission outcome lets the onboarding continue
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(
            this,
            { viewModel.onPermissionResult() },
            { viewModel.onPermissionResult() },
            { viewModel.onPermissionResult() }
        )
    )
    lateinit var viewModel: NewOnboardingViewModel
    lateinit var binding: ActivityNewOnboardingBinding
    lateinit var router: EntityInfos

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_onboarding)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewOnboardingViewModel::class.java)
        binding.viewModel = viewModel
        // Adds the disposable returned by clicks() so that it is released with the others in
        // onDestroy.
        doubleClickPreventer.clicks()
            .addTo(disposables)


        // Clicks are observed on the main thread and throttled for ClickType.ONBOARDING by the
        // injected preferences. Each surviving click is then delayed by the click_duration
        // integer, in milliseconds, before the activity finishes.
        viewModel.buttonClicks
            .observeOn(AndroidSchedulers.mainThread())
            .throttle(doubleClickPreventer, ClickType.ONBOARDING)
            .delay(resources.getInteger(R.integer.click_duration).toLong(), TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { onNextHandler() }).addTo(disposables)

        viewModel.nextPage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { onNextOnboardingPage() }).addTo(disposables)

        // Any error reaching this handler, tagged with this class name, closes the activity.
        ErrorHandler.handle(viewModel.errors.observeOn(AndroidSchedulers.mainThread()), "NewOnboardingActivity") { handleError() }
            .addTo(disposables)

        // Defaults to false when the intent lacks the extra.
        val isSkippedOnboarding = intent.getBooleanExtra("is_skipped_onboarding", false)
        // Loaded pages are passed to updateOnboarding, and a load error finishes the activity. The
        // subscription lives in the view model's disposables rather than the activity's.
        viewModel.onboardingUseCase.loadOnboardings(isSkippedOnboarding)
            .doOnSuccess { viewModel.updateOnboarding(it) }
            .subscribeBy(onError = { handleError() })
            .addTo(viewModel.disposables)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
    }

    private fun onNextHandler() {
        finish()
    }

    private fun onNextOnboardingPage() {
        // Scrolls smoothly forward one page, then recomputes the subtitle from the new position.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        updateSubtitle(this)
    }

    private fun handleError() {
        finish()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override
    fun onBackPressed() {
        // On the first page, Back uses the default behaviour. On any later page it scrolls back
        // one page.
        if (binding.viewPager.currentItem == ZERO_VALUE) {
            super.onBackPressed()
        } else {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem - 1,
                true
            )
        }
    }
    /**
     * Home acts as Back. Every item, whether home or not, is reported as handled because the
     * method returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun showsToolbar(): Boolean = true

    override fun toolbarTitle(): String? = null

    override fun toolbarSubtitleOrNull(): String? = null

    override fun showsSubtitle(): Boolean = false
}
