/*
 * Turns taps on the logo into app actions, using collaborators injected from the application's
 * injector while the listener is built. A confirmed single tap asks the navigation manager for
 * fresh items and moves the pager to the tab whose id equals the configured top stories id. A
 * double tap flips the compact mode preference.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.managers.UserPreferences;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import javax.inject.Inject;

/**
 * Handles gestures on the top level logo.
 * It processes 2 cases:
 * - single tap - switches to top stories tab programmatically
 * - double tap - switches compact UI on/off
 */
public class TopLevelLogoGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Inject
    AppConfigurationProvider appConfigurationProvider;

    @Inject
    NavigationItemManager navigationItemManager;

    private final TopLevelPagerFragment pagerFragment;

    public TopLevelLogoGestureListener(TopLevelPagerFragment pagerFragment) {
        this.pagerFragment = pagerFragment;
        ((BBCNewsApp) pagerFragment.getContext().getApplicationContext()).getApplicationInjector().inject(this);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        UserPreferences.get().toggleCompactMode();
        // Returning false reports the double tap as not consumed.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Claiming the down event lets a caller that returns the detector's result keep receiving
        // the gesture, which tap detection needs.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        String topStoriesId = appConfigurationProvider.getTopStoriesId();
        // The tab switch happens whenever the request emits; if no tab id matches, the pager stays
        // where it is.
        navigationItemManager.requestUpdate().subscribe(navigationUIItem -> {
            for (NavDrawerItemModel tabItem : navigationUIItem.getTabItems()) {
                if (tabItem.getId().equals(topStoriesId)) {
                    pagerFragment.setCurrentItem(tabItem);
                    break;
                }
            }
        });
        return true;
    }
}
