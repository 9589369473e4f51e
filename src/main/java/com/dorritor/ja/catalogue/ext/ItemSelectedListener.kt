/*
 * Adapter-view selection listener with empty handlers, both for a chosen item and for a cleared
 * selection.
 */
package com.dorritor.ja.catalogue.ext

import android.view.View
import android.widget.AdapterView

class ItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
