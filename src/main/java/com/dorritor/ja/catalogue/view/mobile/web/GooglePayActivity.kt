/*
 * Reads an amount, an environment flag and a country from the starting intent, builds a Google Pay
 * API request from them and returns the payments client's answer to the caller. onCreate builds
 * the request as nested maps, serialises it with the injected Gson and hands it to the client. The
 * completion listener either finishes at once or, for a resolvable error, lets Google Pay show its
 * sheet, whose outcome comes back through onActivityResult under the private request code. Both
 * paths finish with RESULT_OK, so the caller tells success from failure only by which extra is
 * present.
 */
package com.dorritor.ja.catalogue.view.mobile.web

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.Gson
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.di.Injectable
import com.dorritor.ja.catalogue.util.GPayMerchantKeys
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Asks Google Pay for the payment data of the amount given in the extras ("amount",
 * "isProductionEnv", "selectedCountry") and finishes with RESULT_OK carrying either the payment
 * data JSON in "result" or a message in "error".
 */
class GooglePayActivity : AppCompatActivity(), Injectable {

    @Inject
    lateinit var regionPreferences: RegionPreferences

    @Inject
    lateinit var apiParameter: ApiParameter

    @Inject
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val amount = intent.getStringExtra("amount")
        // A missing extra means production, not test.
        val isProductionEnv = intent.getBooleanExtra("isProductionEnv", true)
        // Without a selected country the region of the app is used.
        val country = intent.getStringExtra("selectedCountry") ?: regionPreferences.get() ?: apiParameter.region
        // The country is lowercased before the codes are compared, so "JP" and "jp" find the same
        // entry; with no match the key is null and goes into gatewayMerchantId as null.
        val merchantKey = GPayMerchantKeys.values().firstOrNull { it.code == country.lowercase(Locale.ROOT) }?.key

        val environment =
            if (isProductionEnv) WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST
        val paymentsClient = Wallet.getPaymentsClient(
            this,
            Wallet.WalletOptions.Builder().setEnvironment(environment).build()
        )
        // The request is built as plain maps, turned into a JSON string and parsed back by the
        // Wallet library.
        val request = PaymentDataRequest.fromJson(gson.toJson(paymentDataRequest(amount, country, merchantKey)))
        // The listener is tied to this activity, so the Tasks API removes it once the activity
        // stops.
        paymentsClient.loadPaymentData(request).addOnCompleteListener(this) { task ->
            val exception = task.exception
            if (exception is ResolvableApiException) {
                // Returning without finish keeps this activity alive while the sheet shows; the
                // sheet's result arrives in onActivityResult.
                exception.startResolutionForResult(this, LOAD_PAYMENT_DATA_REQUEST_CODE)
                return@addOnCompleteListener
            }
            val data = Intent()
            if (task.isSuccessful) {
                data.putExtra("result", task.result.toJson())
            } else {
                Timber.d("Google Pay failed: ${task.exception}")
                // A failure without a message still sends an empty error, so on this path the
                // error extra is always set.
                data.putExtra("error", task.exception?.message ?: "")
            }
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result under any other request code leaves the activity open and sets no result.
        if (requestCode != LOAD_PAYMENT_DATA_REQUEST_CODE) return
        val result = Intent()
        // A cancelled sheet or a result without data falls into the error branch; if no status can
        // be read either, the error is an empty string.
        val paymentData = if (resultCode == RESULT_OK && data != null) PaymentData.getFromIntent(data) else null
        if (paymentData != null) {
            result.putExtra("result", paymentData.toJson())
        } else {
            result.putExtra("error", AutoResolveHelper.getStatusFromIntent(data)?.statusMessage ?: "")
        }
        setResult(RESULT_OK, result)
        finish()
    }

    private companion object {
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    /**
     * Country "jp" gives Locale("", "JP"), so countryCode is "JP" and currencyCode is "JPY"; a
     * country Currency cannot map makes the lookup throw, and runCatching turns that into a null
     * currencyCode.
     */
    private fun paymentDataRequest(amount: String?, country: String, merchantKey: String?): Map<String, Any?> {
        val locale = Locale("", country.uppercase(Locale.ROOT))
        return mapOf(
            "apiVersion" to 2,
            "apiVersionMinor" to 0,
            "allowedPaymentMethods" to listOf(
                mapOf(
                    "type" to "CARD",
                    "parameters" to mapOf(
                        "allowedAuthMethods" to listOf("PAN_ONLY", "CRYPTOGRAM_3DS"),
                        "allowedCardNetworks" to listOf("AMEX", "JCB", "MASTERCARD", "VISA")
                    ),
                    "tokenizationSpecification" to mapOf(
                        "type" to "PAYMENT_GATEWAY",
                        "parameters" to mapOf("gatewayMerchantId" to merchantKey)
                    )
                )
            ),
            "transactionInfo" to mapOf(
                "totalPrice" to amount,
                "totalPriceStatus" to "FINAL",
                "countryCode" to locale.country,
                "currencyCode" to runCatching { Currency.getInstance(locale).currencyCode }.getOrNull()
            )
        )
    }
}
