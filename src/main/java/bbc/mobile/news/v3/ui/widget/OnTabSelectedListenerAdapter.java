package bbc.mobile.news.v3.ui.widget;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener that does nothing, so listeners override only the events they need.
 */
public class OnTabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
