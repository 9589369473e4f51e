/*
 * Private function over a TabLayout tab that does nothing when invoked.
 */
package com.dorritor.ja.catalogue.ext

import com.google.android.material.tabs.TabLayout

private class TabSelectedHandler : Function1<TabLayout.Tab, Unit> {

    override fun invoke(tab: TabLayout.Tab) {
    }

}
