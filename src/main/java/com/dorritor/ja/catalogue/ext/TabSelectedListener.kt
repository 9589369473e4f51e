/*
 * TabLayout listener with empty select, unselect and reselect handlers. Only onTabSelected
 * declares its tab non-null.
 */
package com.dorritor.ja.catalogue.ext

import com.google.android.material.tabs.TabLayout

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
