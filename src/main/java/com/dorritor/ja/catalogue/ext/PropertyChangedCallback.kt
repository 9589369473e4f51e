/*
 * Data-binding property callback that ignores every notification, whatever the sender and property
 * id.
 */
package com.dorritor.ja.catalogue.ext

import androidx.databinding.Observable

class PropertyChangedCallback : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    }
}
