/*
 * Lets several listeners receive ViewPager page-change callbacks instead of one. Each constructor
 * registers a private forwarding listener with the base pager. The overridden
 * setOnPageChangeListener adds each caller's listener to a list, which the forwarder walks in
 * registration order for every scroll, state and selection event. Selecting a page also sends an
 * accessibility announcement.
 */
package bbc.mobile.news.v3.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Extended ViewPager that will forward all OnPageChange events to any registered OnPageChangeListener.
 */
public class ViewPagerEx extends ViewPager {

    /**
     * Listeners are only added, never removed; registering the same listener twice makes it
     * receive every event twice.
     */
    private List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    /**
     * Field initialisers run before constructor bodies, so this is non-null by the time the
     * constructors register it.
     */
    private OnPageChangeListener internalPageChangeListener = new OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
            for (OnPageChangeListener listener : pageChangeListeners) {
                listener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (OnPageChangeListener listener : pageChangeListeners) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeListener listener : pageChangeListeners) {
                listener.onPageSelected(position);
            }
            // The announcement event type exists only from Jelly Bean on, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ViewPagerEx.this.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }
        }
    };

    public ViewPagerEx(Context context) {
        super(context);
        // Must call super, because this class's override would only add the forwarder to its own
        // list and the pager would never call it.
        super.setOnPageChangeListener(internalPageChangeListener);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPageChangeListener(internalPageChangeListener);
    }
}
