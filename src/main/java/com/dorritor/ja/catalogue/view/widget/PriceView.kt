/*
 * Renders a price, an optional struck-through original price and a dual price, styled from XML
 * attributes. Every bind call changes one shared PriceData and reassigns it to the binding, so
 * fields that a call does not touch keep the values of earlier calls. The companion's binding
 * adapters map layout attributes onto bindPrice and the dual-price color setters. The Currency
 * enum turns a currency code and an amount into display text through a string resource.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dorritor.au.catalogue.R
import common.CommonPreferences.MULTI_BUY
import databinding.PriceViewBinding
import entity.PromotionLine
import java.util.Locale
import model.PriceData
import utils.dpToPx
import views.setStartMargin

class PriceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only outside edit mode, so none of the binding-based methods may run in the layout
     * preview; accessing it there throws.
     */
    private lateinit var binding: PriceViewBinding

    init {
        // The preview inflates the plain layout and skips attribute styling.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_price, this, true)
        } else {
            binding = PriceViewBinding.inflate(LayoutInflater.from(context), this, true)

            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0)
            val textSize: Int
            val dualPriceStyle: Int
            // The reads sit inside try so the TypedArray is recycled even if reading fails.
            // Missing attributes default to 1 for the price and 2 for the dual price, which select
            // Price2 and Price3.
            try {
                // index 1: style of the price text, index 0: style of the dual price text
                textSize = typedArray.getInteger(1, 1)
                dualPriceStyle = typedArray.getInteger(0, 2)
            } finally {
                typedArray.recycle()
            }

            setTextSize(textSize)
            // Dual price values other than 0, 1, 2 and 5 leave the layout's own text appearance.
            when (dualPriceStyle) {
                0 -> R.style.Price1
                1 -> R.style.Price2
                2 -> R.style.Price3
                5 -> R.style.Price5
                else -> null
            }?.also {
                binding.dualPriceText.setTextAppearance(it)
            }
        }
    }

    /**
     * Declared after init, so it is created after the binding; init does not use it. It is the
     * single instance that every bind method updates.
     */
    private val priceData = PriceData()

    /**
     * Values 3 and 4 also limit the price to one ellipsized line; values outside 0 to 5 change
     * nothing.
     */
    private fun setTextSize(textSize: Int) {
        when (textSize) {
            0 -> {
                binding.priceText.setTextAppearance(R.style.Price1)
            }
            1 -> {
                binding.priceText.setTextAppearance(R.style.Price2)
            }
            2 -> {
                binding.priceText.setTextAppearance(R.style.Price3)
            }
            3 -> {
                binding.priceText.run {
                    setTextAppearance(R.style.PriceMediaBanner)
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
            4 -> {
                binding.priceText.run {
                    setTextAppearance(R.style.PriceMediaBannerSeparate)
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
            5 -> {
                binding.priceText.setTextAppearance(R.style.Price5)
            }
        }
    }

    /**
     * Rearranges the row so the dual price sits right after the price, sharing its baseline and
     * bottom, with the dual symbol after it, then spaces it 10 dp from the price. priceContainer
     * must be a ConstraintLayout, since clone and applyTo take one.
     */
    fun applyConstraints() {
        ConstraintSet().run {
            clone(binding.priceContainer)

            connect(binding.priceText.id, ConstraintSet.START, binding.priceContainer.id, ConstraintSet.START)
            connect(binding.priceText.id, ConstraintSet.TOP, binding.priceContainer.id, ConstraintSet.TOP)

            connect(binding.dualPriceText.id, ConstraintSet.START, binding.priceText.id, ConstraintSet.END)
            connect(binding.dualPriceText.id, ConstraintSet.BOTTOM, binding.priceText.id, ConstraintSet.BOTTOM)
            connect(binding.dualPriceText.id, ConstraintSet.BASELINE, binding.priceText.id, ConstraintSet.BASELINE)

            connect(binding.dualPriceSymbol.id, ConstraintSet.START, binding.dualPriceText.id, ConstraintSet.END)

            applyTo(binding.priceContainer)
        }

        binding.dualPriceText.setStartMargin(10.dpToPx())
    }

    /**
     * Hides the price when it is zero or negative and showZeroPrice is false. Otherwise it formats
     * the price with currency and adds a struck-through original price only when strikePrice is
     * above 0 and strikeCurrency is non-empty. With showMrpLabel, the MRP label goes in front of
     * the strike text if there is one, else in front of the price, and outside the strike tags so
     * it is not crossed out.
     */
    fun bindPrice(
        price: Float, currency: String,
        strikePrice: Float? = null, strikeCurrency: String? = null,
        showMrpLabel: Boolean, showZeroPrice: Boolean,
        isSpecialPrice: Boolean? = true, isSale: Boolean
    ) {
        val data = priceData
        with(resources) {
            // In this branch isSale and strikePriceText are not reset and keep their previous
            // values.
            if (price <= 0f && !showZeroPrice) {
                with(data) {
                    priceText = ""
                    this.isSpecialPrice = false
                    hasPrice = false
                    hasStrikePrice = false
                }
            } else {
                with(data) {
                    // A null isSpecialPrice counts as false.
                    this.isSpecialPrice = isSpecialPrice ?: false
                    priceText = PriceView.Currency.formatPrice(currency, this@with, price)
                    hasPrice = true
                    this.isSale = isSale
                }
                // Evaluates to true only after strikePriceText is set; a null or non-positive
                // price or an empty currency falls through to false and leaves the previous
                // strikePriceText in place.
                val hasStrikePrice = strikePrice?.takeIf { it > 0 }?.let { strikeValue ->
                    strikeCurrency?.takeIf { it.isNotEmpty() }?.let { strikeCurrency ->
                        data.strikePriceText = "<strike>" + PriceView.Currency.formatPrice(strikeCurrency, this@with, strikeValue) + "</strike>"
                        true
                    }
                } ?: false
                data.hasStrikePrice = hasStrikePrice
                if (showMrpLabel) {
                    val mrpLabel = getString(R.string.text_mrp) + " "
                    if (data.hasStrikePrice) {
                        data.strikePriceText = mrpLabel + data.strikePriceText
                    } else {
                        data.priceText = mrpLabel + data.priceText
                    }
                }
            }
        }
        binding.priceData = data
    }

    /**
     * Binds already formatted strings instead of numbers, with no currency lookup and no MRP
     * label.
     */
    fun bindPriceText(priceText: String?, strikeText: String?) {
        val data = priceData
        if (priceText.isNullOrEmpty()) {
            with (data) {
                this.priceText = ""
                isSpecialPrice = false
                hasPrice = false
                // With an empty price but a non-empty strikeText, hasStrikePrice and
                // strikePriceText stay as they were, and strikeText is not applied.
                if (strikeText.isNullOrEmpty())
                    hasStrikePrice = false
            }
        } else {
            with (data) {
                isSpecialPrice = false
                this.priceText = priceText
                hasPrice = true
                // An empty strikeText clears the strike state.
                if (strikeText.isNullOrEmpty().not()) {
                    data.strikePriceText = "<strike>" + strikeText + "</strike>"
                    data.hasStrikePrice = true
                } else {
                    data.hasStrikePrice = false
                }
            }
        }
        binding.priceData = data
    }

    /**
     * Stores a color resource id, primary_black when null; resolveDualPriceColor instead stores a
     * resolved color value in dualPriceColor.
     */
    fun setDualPriceColor(priceColor: Int?) {
        val data = priceData
        with (data) {
            dualPriceColorRes = priceColor ?: R.color.primary_black
        }
        binding.priceData = data
    }

    companion object {
        @JvmStatic
        @BindingAdapter(
                "mrp_price",
                "mrp_currency",
                "mrp_zero_price",
                "mrp_special_price",
                "mrp_strike",
                "mrp_strike_currency",
                "mrp_show_label",
                "mrp_is_sale",
                requireAll = false
        )
        /**
         * With requireAll false, absent attributes arrive as null or false. A missing price
         * becomes 0 and is hidden unless mrp_zero_price is set, and a missing currency becomes an
         * empty code, which formatPrice prints as the plain float.
         */
        fun updatePrice(
            priceView: PriceView,
            price: Float?,
            currency: String?,
            showZeroPrice: Boolean,
            specialPrice: Boolean?,
            strikePrice: Float?,
            strikeCurrency: String?,
            showLabel: Boolean,
            isSale: Boolean
        ) {
            priceView.bindPrice(price ?: 0f, currency ?: "", strikePrice, strikeCurrency, showLabel, showZeroPrice, specialPrice, isSale)
        }

        @JvmStatic
        @BindingAdapter("mrpDualColor")
        fun setDualPriceColor(priceView: PriceView, priceColor: Int?) {
            priceView.setDualPriceColor(priceColor)
        }

        /**
         * An explicit color wins. Otherwise the color is red when app is true, and black when the
         * list is null or has no eligible line. It is red when no line is MULTI_BUY; with a
         * MULTI_BUY line present, it is red only if some eligible line has another type. Example:
         * one eligible MULTI_BUY line alone gives black, and adding an eligible line of another
         * type gives red.
         */
        @JvmStatic
        @BindingAdapter("dualColor", "dualPrices", "app", requireAll = false)
        fun resolveDualPriceColor(priceView: PriceView,
                                  priceColor: Int?,
                                  dualPrices: List<PromotionLine>?,
                                  showInWeb: Boolean?) {
            val context = priceView.context
            val data = priceView.priceData
            with(data) {
                dualPriceColor = priceColor ?: run {
                    val colorId = if (showInWeb == true) R.color.primary_red
                                        else {
                                            val isEligible = dualPrices?.firstOrNull { it.isEligible }
                                            if (dualPrices == null || isEligible == null) {
                                                R.color.primary_black
                                            }
                                            else {
                                                val multiBuy = dualPrices.any { it.type == MULTI_BUY.value }
                                                if (multiBuy.not()) {
                                                    R.color.primary_red
                                                } else {
                                                    if (dualPrices.any { it.type != MULTI_BUY.value && it.isEligible })
                                                        R.color.primary_red
                                                    else
                                                        R.color.primary_black
                                                }
                                            }
                                        }
                    ContextCompat.getColor(context, colorId)
                }
            }
            priceView.binding.priceData = data
        }
    }

    /**
     * Maps a currency code to a format string resource and, for some codes, a fixed Locale used to
     * format the number.
     */
    enum class Currency(
        val currency: String,
        @StringRes val formatRes: Int,
        val locale: Locale? = null
    ) {
        CURRENCY_KRW("KRW", R.string.currency_format_krw),
        CURRENCY_CAD("CAD", R.string.currency_format_cad),
        CURRENCY_JPY("JPY", R.string.currency_format_jpy),
        CURRENCY_AUD("AUD", R.string.currency_format_aud),
        CURRENCY_CNY("CNY", R.string.currency_format_cny),
        CURRENCY_EUR("EUR", R.string.currency_format_eur),
        CURRENCY_HKD("HKD", R.string.currency_format_hkd),
        CURRENCY_IDR("IDR", R.string.currency_format_idr, Locale("in","id")),
        CURRENCY_MYR("MYR", R.string.currency_format_myr),
        CURRENCY_PHP("PHP", R.string.currency_format_php),
        CURRENCY_RUB("RUB", R.string.currency_format_rub),
        CURRENCY_SGD("SGD", R.string.currency_format_sgd),
        CURRENCY_TWD("TWD", R.string.currency_format_twd),
        CURRENCY_THB("THB", R.string.currency_format_thb),
        CURRENCY_GBP("GBP", R.string.currency_format_gbp),
        CURRENCY_USD("USD", R.string.currency_format_usd),
        CURRENCY_CHF("CHF", R.string.currency_format_chf),
        CURRENCY_AED("AED", R.string.currency_format_aed),
        CURRENCY_INR("INR", R.string.currency_format_inr),
        CURRENCY_VND("VND", R.string.currency_format_vnd, Locale("vi","vn"));

        companion object {
            fun formatPrice(currency: String, resources: Resources, price: Float): String {
                // The code must match exactly; an unknown code returns price.toString(), so 12.5
                // becomes "12.5".
                val config = Currency.values().firstOrNull { it.currency == currency }

                return config?.let {
                    // With a locale, the format string is applied with String.format in that
                    // locale, so digits and separators follow it; otherwise Resources.getString
                    // formats the price.
                    val format = it.locale?.let { locale ->
                        val text = resources.getString(it.formatRes)
                        String.format(it.locale, text, price)
                    } ?: run {
                        resources.getString(it.formatRes, price)
                    }
                    format
                } ?: price.toString()
            }
        }
    }
}
