/*
 * Groups four empty listener interfaces inside an object marked @BindingMethods that declares no
 * binding methods.
 */
package com.dorritor.ja.catalogue.ext

import androidx.databinding.BindingMethods

@BindingMethods
object BindingAdapters {
    interface OnEnterKeyListener

    interface OnPageSelectedListener

    interface OnScrollChangedListener

    interface OnTabSelectedListener
}
