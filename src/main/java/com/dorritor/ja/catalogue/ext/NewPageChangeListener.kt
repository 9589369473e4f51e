/*
 * ViewPager page-change listener whose scroll, selection and scroll-state callbacks are all empty,
 * so paging events arrive but are ignored.
 */
package com.dorritor.ja.catalogue.ext

import androidx.viewpager.widget.ViewPager

class NewPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
