/*
 * Attaches navigation-drawer behaviour to the toolbar and drawer of a NavigationViewProvider. bind
 * inflates the drawer container into the drawer layout, adds the drawer fragment once, places a
 * centred title view in the toolbar, and wires up a drawer toggle and a hamburger icon that opens
 * the drawer. unbind removes the click listener and the toggle again. The toggle is kept in a
 * field so unbind detaches the same instance, which means bind must run first.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.NavDrawerFragment;
import bbc.mobile.news.v3.util.AccessibilityUtils;
import bbc.mobile.news.v3.util.ActionBarUtils;
import bbc.mobile.news.v3.widget.ActionBarCenteredView;

/**
 * Sets up the toolbar and drawer layout of the furniture so the navigation drawer is shown
 * and can be opened and closed.
 */
@Deprecated
public final class DrawerToolbarConfiguration implements ToolbarConfiguration {

    private final FragmentManager fragmentManager;
    private final GestureDetector.SimpleOnGestureListener gestureListener;

    private ActionBarDrawerToggle drawerToggle;

    /**
     * @param fragmentManager The fragment manager to append the drawer fragment to.
     * @param gestureListener The gesture listener for the centred action bar view.
     */
    public DrawerToolbarConfiguration(FragmentManager fragmentManager, GestureDetector.SimpleOnGestureListener gestureListener) {
        this.fragmentManager = fragmentManager;
        this.gestureListener = gestureListener;
    }

    @Override
    public void bind(final AppCompatActivity activity, NavigationViewProvider navigationViewProvider) {

        final Toolbar toolbar = navigationViewProvider.getToolbar();
        final DrawerLayout drawerLayout = navigationViewProvider.getDrawerLayout();

        LayoutInflater.from(activity).inflate(R.layout.drawer_container, drawerLayout, true);

        // Checking the tag first prevents a second drawer fragment when the fragment manager
        // already holds one, for example after the activity is recreated and its fragments are
        // restored.
        if (fragmentManager.findFragmentByTag("drawer_fragment") == null) {
            fragmentManager.beginTransaction().add(R.id.drawer_container, NavDrawerFragment.newInstance(), "drawer_fragment").commit();
        }

        ActionBarCenteredView actionBarView = new ActionBarCenteredView(activity, gestureListener);
        toolbar.addView(actionBarView);

        // ARGB colour: black with alpha 0xBB, which dims the content behind the open drawer.
        drawerLayout.setScrimColor(0xBB000000);

        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                ActionBarUtils.animateAbIn(toolbar, 50);
                Menu menu = toolbar.getMenu();
                // Menu action views fade as the drawer opens. Alpha is 1 - slideOffset, so an
                // offset of 0.25 gives 0.75, and a fully open drawer (offset 1) gives 0, which
                // also hides the view as INVISIBLE.
                for (int i = 0; i < menu.size(); i++) {
                    View menuAction = menu.getItem(i).getActionView();
                    if (menuAction != null) {
                        float alpha = 1.0f - slideOffset;
                        menuAction.setAlpha(alpha);
                        menuAction.setVisibility(alpha <= 0 ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                AccessibilityUtils.sendAccessibleTextAlert(drawerView, activity.getString(R.string.drawer_closed));
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                AccessibilityUtils.sendAccessibleTextAlert(drawerView, activity.getString(R.string.drawer_opened));
            }
        };

        // Set the drawer toggle as the DrawerListener
        drawerToggle.setDrawerIndicatorEnabled(true);
        // syncState matches the toggle's indicator to the drawer's current open or closed state
        // before the toggle starts listening.
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(drawerToggle);

        // The toggle is not given the toolbar, so the icon and click handling are set by hand.
        // Progress 0 draws the arrow drawable in its hamburger shape.
        DrawerArrowDrawable drawerArrowDrawable = new DrawerArrowDrawable(activity);
        drawerArrowDrawable.setProgress(0);
        toolbar.setNavigationIcon(drawerArrowDrawable);
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
    }

    @Override
    public void unbind(AppCompatActivity activity, NavigationViewProvider navigationViewProvider) {
        navigationViewProvider.getToolbar().setNavigationOnClickListener(null);
        navigationViewProvider.getDrawerLayout().removeDrawerListener(drawerToggle);
    }
}
