/*
 * Declares an empty class carrying a SuppressLint annotation with no arguments.
 */
package com.dorritor.ja.catalogue.util

import android.annotation.SuppressLint

@SuppressLint
class Snackbars {

}
