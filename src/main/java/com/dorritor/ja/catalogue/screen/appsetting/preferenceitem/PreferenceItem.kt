/*
 * Declares a class whose companion object runs an initializer once, when the companion is first
 * loaded.
 */
package com.dorritor.ja.catalogue.screen.appsetting.preferenceitem

import java.util.ArrayList

class PreferenceItem {
    companion object {
        init {
            ArrayList<Any>()
            ArrayList<Any>()
            ArrayList<Any>()
            ArrayList<Any>()
        }
    }
}
