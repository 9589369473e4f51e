/*
 * Pairs each alignment string with an Android Gravity constant, where START and END follow the
 * layout direction rather than fixed left and right.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

import android.view.Gravity

enum class Alignment(val alignment: String, val gravity: Int) {
    LEFT("left", Gravity.START),
    CENTER("center", Gravity.CENTER),
    RIGHT("right", Gravity.END);

    companion object
}
