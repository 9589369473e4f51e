/*
 * Shows a current and total page counter for a ViewPager whose adapter adds one extra page at each
 * end of the real pages. setViewPager writes the total and starting number through initViews. It
 * then attaches one listener that rewrites the current number on each page selection, mapping the
 * two extra positions onto the real last and first pages. The pageChangeListener field stops later
 * calls from adding a second listener, so those calls only refresh the text.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import databinding.PageTabLayoutBinding

class InfinitePagerTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
): LinearLayout(context, attrs) {

    private val binding = PageTabLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    private var pageChangeListener: OnPageChangeListener? = null

    fun setViewPager(viewPager: ViewPager) {
        val adapter = viewPager.adapter ?: return
        // Adapters with fewer than two pages are ignored, and both texts stay as they were.
        if (adapter.count < 2) {
            return
        }
        initViews(viewPager, adapter)

        if (this.pageChangeListener != null) {
            return
        }

        val pageChangeListener = object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The extra pages at both ends show the number of the real first or last page
                val currentTab = if (adapter.count - 2 < position) {
                    1
                } else if (position == 0) {
                    adapter.count - 2
                } else {
                    position
                }
                binding.currentPage.text = currentTab.toString()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

        viewPager.addOnPageChangeListener(pageChangeListener)
        this.pageChangeListener = pageChangeListener
    }

    private fun initViews(viewPager: ViewPager, adapter: PagerAdapter) {
        binding.totalPage.text = (adapter.count - 2).toString()
        binding.currentPage.text = viewPager.currentItem.toString()
    }
}
