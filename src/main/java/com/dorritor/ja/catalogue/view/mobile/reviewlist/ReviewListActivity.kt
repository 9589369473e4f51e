/*
 * Hosts the review list screen. onCreate sets the layout and builds a FragNavController over the
 * fragment container, with a single ReviewListFragment as its root, and the controller is exposed
 * to fragments through FragNavControllerProvider. Back presses go either to the default activity
 * behaviour or to a call on the controller, and the controller's state is saved with the
 * activity's.
 */
package com.dorritor.ja.catalogue.view.mobile.reviewlist

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.ncapdevi.fragnav.FragNavController
import com.dorritor.au.catalogue.R

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import databinding.ActivityReviewListBinding

import javax.inject.Inject

import navigation.FragNavControllerProvider

import reviewlist.ReviewListFragment

class ReviewListActivity : AppCompatActivity(), HasAndroidInjector, FragNavControllerProvider {
    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * This is valid only once onCreate has assigned reviewListFragNavController; an earlier call
     * throws UninitializedPropertyAccessException.
     */
    override fun getFragNavController(): FragNavController = reviewListFragNavController

    override fun onBackPressed() {
        // When h is true, the current fragment is never consulted, unlike on the product search
        // screen. The press always goes straight to the default activity behaviour.
        if (onBackPressedDispatcher.h) {
            super.onBackPressed()
        } else when {
            reviewListFragNavController.l() -> super.onBackPressed()
            else -> reviewListFragNavController.m.d(reviewListFragNavController.d)
        }
    }

    lateinit var reviewListFragNavController: FragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityReviewListBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_list)
        reviewListFragNavController =
                FragNavController(supportFragmentManager, R.id.fragment_container).apply {
                    // 読み込んだ値はフラグメントには渡されない
                    intent.getStringExtra("product_id")
                    intent.getStringExtra("product_name")
                    intent.getStringExtra("price_group")
                    intent.getBooleanExtra("is_flower", false)
                    intent.getBooleanExtra("write_review_available", false)
                    // A new fragment is built with its no-argument constructor on every onCreate,
                    // including after recreation.
                    p(listOf(ReviewListFragment()))
                    k(savedInstanceState)
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After recreation, the system hands this same bundle back to onCreate, which passes it to
        // k.
        reviewListFragNavController.m(outState)
    }
}
