/*
 * Bridges ViewPager page selection to analytics. It keeps the navigation items in the pager's
 * on-screen order, maps the selected item to a page type and hands that type to
 * AnalyticsServiceNotifier. setItems must run before any selection can be tracked.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics

import android.content.Context

import androidx.viewpager.widget.ViewPager

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPageTypeMapper
import bbc.mobile.news.v3.util.LocaleUtils

import javax.inject.Inject

/**
 * This class listens for interactions with the top level items when used in a ViewPager.
 */
class TopLevelAnalyticsPageSelectedListener @Inject constructor(private val notifier: AnalyticsServiceNotifier) : ViewPager.SimpleOnPageChangeListener() {

    private var items: List<NavDrawerItemModel> = emptyList()

    private fun clearItems() {
        items = emptyList()
    }

    override fun onPageSelected(position: Int) {
        // Positions beyond the stored list are ignored, and so is every position while the list is
        // empty.
        if (position < items.size) {
            val item = items[position]
            val pageType = TopLevelPageTypeMapper.map(item)
            notifier.notify(pageType)
        }
    }

    fun setItems(context: Context, items: List<NavDrawerItemModel>?) {
        if (items != null) {
            // In right-to-left layouts the list is reversed so that pager position 0 maps to the
            // last item. For example, items A, B, C give C at position 0.
            if (LocaleUtils.isRtl(context, true)) {
                this.items = items.reversed()
            } else {
                this.items = items
            }
        } else {
            // A null list empties the stored items, so later selections send nothing.
            clearItems()
        }
    }

}
