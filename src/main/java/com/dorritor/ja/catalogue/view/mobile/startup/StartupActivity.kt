/*
 * Launch screen. When the injected feature flags are a NoSplashConfiguration, it forwards straight
 * to home. Otherwise it shows the splash layout and forwards to home once the animation ends, and
 * it finishes itself on both paths. Each onCreate also replaces the app's dynamic launcher
 * shortcuts with four entries, whose ids, labels and icons line up by position, all opening
 * HomeActivity. It then stores the home tab as the selected main tab.
 */
package com.dorritor.ja.catalogue.view.mobile.startup

import android.animation.Animator
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.dorritor.au.catalogue.R
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity

import configuration.FeatureFlagsConfiguration
import configuration.MainTab
import configuration.NoSplashConfiguration

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import databinding.ActivityStartupBinding

import javax.inject.Inject

import preferences.CommonPreferences

import routing.Navigator

/**
 * スプラッシュ表示を行うアクティビティです。
 */
class StartupActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Only the runtime type of this value is checked: a NoSplashConfiguration skips the splash.
     */
    @Inject
    lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration

    @Inject
    lateinit var commonPreferences: CommonPreferences

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * This is assigned only in the splash branch. After the NoSplashConfiguration path it stays
     * uninitialised, and reading it there would throw.
     */
    lateinit var binding: ActivityStartupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (featureFlagsConfiguration) {
            is NoSplashConfiguration -> {
                navigator.navigateToHome(intent = intent)
                finish()
            }
            else -> {
                binding = DataBindingUtil.setContentView(this, R.layout.activity_startup)
                binding.splashAnimationView.z.u.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Listeners are removed before navigating, so a later end callback cannot
                        // open home or call finish a second time.
                        binding.splashAnimationView.z.u.removeAllListeners()

                        navigator.navigateToHome(intent = intent)
                        finish()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }
        }

        // finish() above does not end onCreate, so the shortcut and tab code below runs on both
        // paths.
        val labels = listOf(
            getString(R.string.text_contextual_menu_membership_title),
            getString(R.string.text_contextual_menu_item_search_title),
            getString(R.string.text_contextual_menu_order_history_title),
            getString(R.string.text_contextual_menu_store_locator_title)
        )

        val iconResources = listOf(
            R.drawable.ic_contextual_membership,
            R.drawable.ic_contextual_search,
            R.drawable.ic_contextual_order_history,
            R.drawable.ic_contextual_store_locator
        )

        // The lists are matched by index: shortcutIds[i] takes labels[i] and iconResources[i], so
        // a shorter labels or icon list throws IndexOutOfBoundsException. For example, index 1
        // pairs itemSearch with the item search title and ic_contextual_search, and its intent
        // action is the package name followed by ".itemSearch". Assigning dynamicShortcuts
        // replaces the app's whole existing dynamic set.
        val dynamicShortcuts = shortcutIds.mapIndexed { index, shortcutId ->
            ShortcutInfo.Builder(this@StartupActivity, shortcutId)
                .setShortLabel(labels[index])
                .setLongLabel(labels[index])
                .setIcon(Icon.createWithResource(this@StartupActivity, iconResources[index]))
                .setIntents(
                    arrayOf(
                        Intent(this@StartupActivity, HomeActivity::class.java)
                            .setAction("$packageName.$shortcutId")
                    )
                ).build()
        }

        (getSystemService(ShortcutManager::class.java) as ShortcutManager).dynamicShortcuts =
            dynamicShortcuts

        // This runs on every launch through this screen, so whatever tab was stored before is
        // reset to home.
        commonPreferences.saveSelectedTabIndex(MainTab.HOME.index)
    }

    /**
     * The order of shortcutIds fixes which label and icon each shortcut takes. Each id also
     * becomes the suffix of its intent action, so renaming an id changes the action that
     * HomeActivity receives.
     */
    companion object {
        /**
         * ショートカット表示のためのリスト
         */
        val shortcutIds = listOf("membership", "itemSearch", "orderHistory", "storeLocator")
    }
}
