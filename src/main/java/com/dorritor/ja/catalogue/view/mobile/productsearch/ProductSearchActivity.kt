/*
 * Hosts the product search screen through a FragNavController over the fragment container, with
 * one ProductSearchFragment as its root, built from the launching intent's extras. The controller
 * is exposed to fragments through FragNavControllerProvider, and it drives back navigation. Its
 * state is written into the saved-instance bundle.
 */
package com.dorritor.ja.catalogue.view.mobile.productsearch

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import backpress.BackPressAwareFragment

import com.ncapdevi.fragnav.FragNavController
import com.dorritor.au.catalogue.R

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import databinding.ActivityProductSearchBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import navigation.FragNavControllerProvider

import producttag.ViewingProductTag

import productsearch.ProductSearchFragment

class ProductSearchActivity : AppCompatActivity(), HasAndroidInjector, FragNavControllerProvider {
    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getFragNavController(): FragNavController = productSearchFragNavController

    val compositeDisposable = CompositeDisposable()

    override fun onBackPressed() {
        // There are two routes. When h is true, the press goes to the shown fragment if it is a
        // BackPressAwareFragment. When h is false, the result of l() chooses between the default
        // activity behaviour and a call on the controller's m member.
        if (onBackPressedDispatcher.h) {
            // 表示中のフラグメントに戻る操作を任せ、完了後にスタックを処理する
            (productSearchFragNavController.f() as? BackPressAwareFragment)?.run {
                // The lambda is handed to the fragment and works on the controller's stack. The
                // elvis fallback to the default behaviour runs only when the current fragment is
                // not a BackPressAwareFragment, or when this call yields null.
                handleBackPressed {
                    productSearchFragNavController.b(productSearchFragNavController.d)
                }
            } ?: super.onBackPressed()
        } else when {
            productSearchFragNavController.l() -> super.onBackPressed()
            else -> productSearchFragNavController.m.d(productSearchFragNavController.d)
        }
    }

    /**
     * This is lateinit and set in onCreate. getFragNavController or onBackPressed reaching it
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var productSearchFragNavController: FragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProductSearchBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_product_search)
        productSearchFragNavController =
                FragNavController(supportFragmentManager, R.id.fragment_container).apply {
                    // The root list holds exactly one fragment. fromDeeplink is false when the
                    // extra is absent. A missing preset extra gives null through the nullable
                    // cast, but an extra of another type throws ClassCastException.
                    p(listOf(
                        ProductSearchFragment.newInstance(
                                fromDeeplink = intent.getBooleanExtra("from_deep_link", false),
                                presetProductTag = intent.getSerializableExtra("preset_aggregations") as ViewingProductTag.Aggregation?,
                                tabTag = Math.random().toString()
                        )
                    ))
                    k(savedInstanceState)
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After recreation, the system returns this bundle to onCreate as savedInstanceState,
        // which is then passed to k.
        productSearchFragNavController.m(outState)
    }

    override fun onDestroy() {
        compositeDisposable.d()
        super.onDestroy()
    }
}
