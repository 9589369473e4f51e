/*
 * Hosts either a store selection screen or a store product screen in one fragment container,
 * chosen in onCreate from intent extras that newIntent writes under the companion's keys. onCreate
 * copies those extras into the arguments bundle of a single root fragment handed to
 * storeFragNavController, filling gaps with empty-string, 0.0 or empty-list defaults. Back presses
 * and the toolbar home button share onBackPressed, which always sets RESULT_OK before deciding who
 * handles the press. Touches outside a focused EditText drop focus and hide the keyboard.
 */
package com.dorritor.ja.catalogue.view.mobile.store

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import binding.FragmentContainerBinding
import com.dorritor.au.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import model.ProductSummary
import model.SelectedStoreItem
import navigation.FragNavControllerOwner
import product.StoreProductFragment
import scenario.StoreSelectionScenario
import selection.StoreSelectionFragment
import utils.StringUtils
import v4.hideKeyboard

class StoreActivity : AppCompatActivity(), FragNavControllerOwner, HasAndroidInjector {

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Set only in onCreate; reading fragNavController before that throws
     * UninitializedPropertyAccessException, because the getter below just returns this lateinit
     * field.
     */
    lateinit var storeFragNavController: yh.a_2

    override val fragNavController: yh.a_2
        get() = storeFragNavController

    private val disposables = qp.a_2()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Only ACTION_DOWN is examined. When the raw touch point falls outside the focused EditText's
     * global visible rect, focus is cleared and the keyboard hidden: a field spanning y 100 to 250
     * loses focus on a tap at y 600 but keeps it on a tap at y 180. The event always goes on to
     * super afterwards, so the tapped view still receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusedView: View? = currentFocus
            if (focusedView is EditText) {
                val editTextBounds = Rect()
                focusedView.getGlobalVisibleRect(editTextBounds)
                if (!editTextBounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusedView.clearFocus()
                    hideKeyboard(this)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FragmentContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_fragment_container)

        // Set by newIntent when a product summary arrives with a null or empty productId. finish()
        // only schedules the finish, so the rest of onCreate still runs.
        if (intent.getBooleanExtra(EXTRA_IS_FINISH_ACTIVITY, false)) {
            finish()
        }

        storeFragNavController = yh.a_2(supportFragmentManager, R.id.fragment_body_container).apply {
            val isStoreSelection = intent.getBooleanExtra(EXTRA_IS_STORE_SELECTION, false)
            // Empty fallback used by both branches when the sku_filters extra is absent or was
            // written as null, as when newIntent gets a null selectedStoreItem.
            val forwardingSkuFilters = ArrayList<String>()
            val fragment = if (isStoreSelection) {
                val productId = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: ""
                val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME) ?: ""

                val li2Id = intent.getStringExtra(EXTRA_L2_ID).orEmpty()
                val skuCode = intent.getStringExtra(EXTRA_PRODUCT_SKUCODE)
                val priceGroupSequence = intent.getStringExtra(EXTRA_PRODUCT_PRICEGROUPSEQ)
                val skuFilters = intent.getStringArrayListExtra(EXTRA_SKU_Filters) ?: forwardingSkuFilters

                // The "scenario" key is a literal shared with newIntent and must stay identical in
                // both places; a missing extra falls back to O2O.
                val scenario = intent.getParcelableExtra<StoreSelectionScenario>("scenario") ?: StoreSelectionScenario.O2O

                // A missing product id extra was turned into "" above, so this is false both for
                // an absent id and an empty one. In that case the fragment gets only the scenario,
                // as with every intent newIntent builds from a null productSummary.
                if (StringUtils.isNotNullOrEmpty(productId)) {
                    StoreSelectionFragment().apply {
                        // bundleOf stores the filter list as a String array, not an ArrayList. It
                        // keeps skuCode and priceGroupSequence as null when their extras are
                        // missing, since those two have no default.
                        val args = bundleOf(
                            EXTRA_PRODUCT_ID to productId,
                            EXTRA_PRODUCT_NAME to productName,
                            EXTRA_L2_ID to li2Id,
                            EXTRA_PRODUCT_SKUCODE to skuCode,
                            EXTRA_PRODUCT_PRICEGROUPSEQ to priceGroupSequence,
                            EXTRA_SKU_Filters to skuFilters.toTypedArray(),
                            "scenario" to scenario,
                        )
                        arguments = args
                    }
                } else {
                    StoreSelectionFragment().apply {
                        val args = bundleOf(
                            "scenario" to scenario
                        )
                        arguments = args
                    }
                }
            } else {
                // In the product branch every string extra defaults to "" and the price to 0.0, so
                // StoreProductFragment always finds these keys present; only the sku code and
                // price group sequence are read straight from the intent and can be null.
                // newIntent always sets store_selection to true, so its intents never reach this
                // branch.
                val productId = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: ""
                val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME) ?: ""
                val colorName = intent.getStringExtra(EXTRA_COLOR_NAME) ?: ""
                val sizeName = intent.getStringExtra(EXTRA_SIZE_NAME) ?: ""
                val pldName = intent.getStringExtra(EXTRA_PLD_NAME) ?: ""
                val colorCode = intent.getStringExtra(EXTRA_COLOR_CODE) ?: ""
                val sizeCode = intent.getStringExtra(EXTRA_SIZE_CODE) ?: ""
                val pldCode = intent.getStringExtra(EXTRA_PLD_CODE) ?: ""
                val colorDisplayCode = intent.getStringExtra(EXTRA_COLOR_DISPLAY_CODE) ?: ""
                val sizeDisplayCode = intent.getStringExtra(EXTRA_SIZE_DISPLAY_CODE) ?: ""
                val pldDisplayCode = intent.getStringExtra(EXTRA_PLD_DISPLAY_CODE) ?: ""
                val skuFilters = intent.getStringArrayListExtra(EXTRA_SKU_Filters) ?: forwardingSkuFilters
                val itemName = intent.getStringExtra(EXTRA_ITEM_NAME) ?: ""
                val price = intent.getDoubleExtra(EXTRA_PRODUCT_PRICE, 0.0)
                val l1Id = intent.getStringExtra(EXTRA_L1_ID).orEmpty()
                val l2Id = intent.getStringExtra(EXTRA_L2_ID).orEmpty()

                StoreProductFragment().apply {
                    val args = bundleOf(
                        EXTRA_PRODUCT_ID to productId,
                        EXTRA_PRODUCT_NAME to productName,
                        EXTRA_COLOR_NAME to colorName,
                        EXTRA_SIZE_NAME to sizeName,
                        EXTRA_PLD_NAME to pldName,
                        EXTRA_COLOR_CODE to colorCode,
                        EXTRA_SIZE_CODE to sizeCode,
                        EXTRA_PLD_CODE to pldCode,
                        EXTRA_COLOR_DISPLAY_CODE to colorDisplayCode,
                        EXTRA_SIZE_DISPLAY_CODE to sizeDisplayCode,
                        EXTRA_PLD_DISPLAY_CODE to pldDisplayCode,
                        EXTRA_SKU_Filters to skuFilters.toTypedArray(),
                        EXTRA_ITEM_NAME to itemName,
                        EXTRA_PRODUCT_PRICE to price,
                        EXTRA_L2_ID to l2Id,
                        EXTRA_L1_ID to l1Id,
                        EXTRA_PRODUCT_SKUCODE to intent.getStringExtra(EXTRA_PRODUCT_SKUCODE),
                        EXTRA_PRODUCT_PRICEGROUPSEQ to intent.getStringExtra(EXTRA_PRODUCT_PRICEGROUPSEQ)
                    )
                    arguments = args
                }
            }
            // Exactly one root fragment is supplied, before the savedInstanceState call that
            // follows; StartupConsentActivity keeps the same order.
            p(listOf(fragment))

            yh.a_2.k(this, savedInstanceState)

        }
    }

    /**
     * The toolbar home/up item is routed through onBackPressed, so it also sets RESULT_OK and goes
     * through the same callback and controller checks as a hardware back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {
        // Set before the branch so the caller receives DEFAULT_RESULT_CODE whichever path handles
        // the press, including when the activity finishes.
        setResult(DEFAULT_RESULT_CODE)

        when {
            // Enabled OnBackPressedDispatcher callbacks, such as ones registered by fragments,
            // take priority. Otherwise the controller handles the press unless
            // fragNavController.l() is true, in which case the default behaviour runs.
            onBackPressedDispatcher.hasEnabledCallbacks() ->
                super.onBackPressed()

            !fragNavController.l() -> {
                fragNavController.m.d(fragNavController.d)
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onStop() {
        // Runs on every stop, not only on destroy, and before super.onStop().
        disposables.d()
        super.onStop()
    }

    companion object {
        //region intent extra keys
        @VisibleForTesting
        internal const val EXTRA_PRODUCT_ID = "product_id"

        @VisibleForTesting
        internal const val EXTRA_PRODUCT_NAME = "product_name"

        @VisibleForTesting
        internal const val EXTRA_COLOR_NAME = "color_name"

        @VisibleForTesting
        internal const val EXTRA_PRODUCT_SKUCODE = "product_selected_skuCode"

        @VisibleForTesting
        internal const val EXTRA_PRODUCT_PRICEGROUPSEQ = "priceGroupSequence"

        @VisibleForTesting
        internal const val EXTRA_SIZE_NAME = "size_name"

        @VisibleForTesting
        internal const val EXTRA_PLD_NAME = "pld_name"

        @VisibleForTesting
        internal const val EXTRA_COLOR_CODE = "color_code"

        @VisibleForTesting
        internal const val EXTRA_SIZE_CODE = "size_code"

        @VisibleForTesting
        internal const val EXTRA_PLD_CODE = "pld_code"

        @VisibleForTesting
        internal const val EXTRA_COLOR_DISPLAY_CODE = "color_display_code"

        @VisibleForTesting
        internal const val EXTRA_SIZE_DISPLAY_CODE = "size_display_code"

        @VisibleForTesting
        internal const val EXTRA_PLD_DISPLAY_CODE = "pld_display_code"

        @VisibleForTesting
        internal const val EXTRA_SKU_Filters = "sku_filters"

        @VisibleForTesting
        internal const val EXTRA_ITEM_NAME = "item_name"

        @VisibleForTesting
        internal const val EXTRA_PRODUCT_PRICE = "product_price"

        @VisibleForTesting
        internal const val EXTRA_L1_ID = "l1id"

        @VisibleForTesting
        internal const val EXTRA_L2_ID = "l2id"

        // true -> to store selection
        @VisibleForTesting
        internal const val EXTRA_IS_STORE_SELECTION = "store_selection"

        // true -> the activity finishes right after being created
        @VisibleForTesting
        internal const val EXTRA_IS_FINISH_ACTIVITY = "finish activity"
        //endregion
        const val DEFAULT_RESULT_CODE = Activity.RESULT_OK

        /**
         * Both branches set store_selection to true, so every intent built here opens
         * StoreSelectionFragment. With a summary, isFinish is true when productId is null or
         * empty, which makes onCreate call finish. A null selectedStoreItem writes null for l2id,
         * skuCode, price group sequence and filters, which onCreate reads back as "", null, null
         * and an empty list. Without a summary no product extras are written, so onCreate passes
         * only the scenario.
         */
        fun newIntent(
            context: Activity,
            productSummary: ProductSummary?,
            selectedStoreItem: SelectedStoreItem?,
            storeSelectionScenario: StoreSelectionScenario
        ): Intent {
            return if (productSummary != null) {
                val isFinish = productSummary.productId.isNullOrEmpty()
                // The cast selects the Parcelable overload of putExtra, matching the
                // getParcelableExtra read in onCreate.
                Intent(context, StoreActivity::class.java)
                    .putExtra(EXTRA_IS_STORE_SELECTION, true)
                    .putExtra(EXTRA_IS_FINISH_ACTIVITY, isFinish)
                    .putExtra(EXTRA_PRODUCT_ID, productSummary.productId)
                    .putExtra(EXTRA_PRODUCT_NAME, productSummary.productName)
                    .putExtra(EXTRA_L2_ID, selectedStoreItem?.l2Id)
                    .putExtra(EXTRA_PRODUCT_SKUCODE, selectedStoreItem?.skuCode)
                    .putExtra(EXTRA_PRODUCT_PRICEGROUPSEQ, selectedStoreItem?.priceGroupSequence)
                    .putStringArrayListExtra(EXTRA_SKU_Filters, selectedStoreItem?.skuFilters)
                    .putExtra("scenario", storeSelectionScenario as Parcelable)
            } else {
                Intent(context, StoreActivity::class.java)
                    .putExtra(EXTRA_IS_STORE_SELECTION, true)
                    .putExtra(EXTRA_IS_FINISH_ACTIVITY, false)
                    .putExtra("scenario", storeSelectionScenario as Parcelable)
            }
        }
    }
}
