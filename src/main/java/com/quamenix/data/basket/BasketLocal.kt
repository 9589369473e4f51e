/*
 * Wraps a SharedPreferences instance, which Java sees as a plain public field.
 */
package com.quamenix.data.basket

import android.content.SharedPreferences

class BasketLocal(@JvmField val sharedPreferences: SharedPreferences) {

    companion object
}
