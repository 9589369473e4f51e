/*
 * Local cache of payment settings, backed by the "uqpay" preferences file and handed out as one
 * process-wide instance. Its reads decode the default card from JSON and return the stored pay
 * status text.
 */
package com.quamenix.uqpay.data

import android.content.Context
import android.content.SharedPreferences

import com.quamenix.uqpay.model.DefaultPaymentMethod
import com.quamenix.uqpay.model.PayStatus
import com.google.gson.Gson

import timber.log.Timber

class PaymentLocal {
    lateinit var sharedPreferences: SharedPreferences

    companion object {
        // Singleton initializer
        private var instance: PaymentLocal? = null

        /**
         * The first call creates the instance and binds its preferences through that context.
         * Later calls return the same object and do not use their context.
         */
        fun getInstance(applicationContext: Context): PaymentLocal {
            if (instance == null) {
                val localPaymentCache = PaymentLocal()
                instance = localPaymentCache
                localPaymentCache.sharedPreferences = applicationContext.getSharedPreferences("uqpay", Context.MODE_PRIVATE)
            }
            return instance!!
        }
    }

    fun getDefaultPaymentMethod(): DefaultPaymentMethod {
        val data = sharedPreferences.getString("default_card", "") ?: ""
        // A missing key or a stored empty string gives a DefaultPaymentMethod with every field
        // empty, without parsing.
        return if (data.isEmpty()) {
            DefaultPaymentMethod()
        } else {
            Gson().fromJson(data, DefaultPaymentMethod::class.java)
        }
    }

    fun getPayStatus(): String {
        // A missing key gives the UNREGISTERED text. The raw text is returned, and callers map it
        // to a PayStatus.
        val s = sharedPreferences.getString("payment_status", PayStatus.UNREGISTERED.text)
        Timber.d("PaymentLocal:: getPayStatus :" + s)
        return s ?: PayStatus.UNREGISTERED.text
    }
}
