/*
 * Sets up a toolbar with a navigation drawer. bind builds an ActionBarDrawerToggle and routes the
 * drawer's menu taps to this listener. It shows the sign-in header when the sign-in feature is
 * enabled, hides three internal menu items, and makes the toolbar's navigation button open the
 * drawer from the start edge. Selecting an item does not act at once: it attaches a one-shot
 * ItemIdDrawerListener and closes the drawer, and that listener starts the chosen screen or page
 * once the drawer has slid fully shut. bind must run before any item is selected, since
 * drawerLayout is only set there.
 */
package bbc.mobile.news.v3.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.managers.DeveloperSettingsManager;
import bbc.mobile.news.v3.managers.DistributionManagers;
import bbc.mobile.news.v3.ui.preference.SettingsActivity;
import bbc.mobile.news.v3.ui.preference.SignInView;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;
import bbc.mobile.news.v3.util.AccessibilityUtils;
import bbc.mobile.news.v3.widget.ActionBarCenteredView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

@Deprecated
public final class MenuToolbarConfiguration implements ToolbarConfiguration, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so the value is shared by every instance and read by the static nested listener. It
     * stays null until the sign-in popup configuration emits, and while it is null the "why sign
     * in" item does nothing.
     */
    private static String whyRegisterUrl;
    private final GestureDetector.SimpleOnGestureListener gestureListener;
    private final AppConfigurationProvider appConfigurationProvider;
    private final FeatureConfigurationProvider featureConfigurationProvider;
    private final SignInViewBinder signInViewBinder;
    /**
     * drawerToggle, menu and drawerLayout are null until bind runs, and onNavigationItemSelected
     * and unbind rely on bind having run first.
     */
    private ActionBarDrawerToggle drawerToggle;
    private Menu menu;
    private DrawerLayout drawerLayout;

    public MenuToolbarConfiguration(GestureDetector.SimpleOnGestureListener gestureDetector,
                                    AppConfigurationProvider appConfigurationProvider,
                                    FeatureConfigurationProvider featureConfigurationProvider,
                                    SignInViewBinder signInViewBinder) {
        gestureListener = gestureDetector;
        this.appConfigurationProvider = appConfigurationProvider;
        this.featureConfigurationProvider = featureConfigurationProvider;
        this.signInViewBinder = signInViewBinder;
    }

    @Override
    @SuppressLint("CheckResult")
    public void bind(final AppCompatActivity activity, NavigationViewProvider provider) {
        Toolbar toolbar = provider.getToolbar();

        drawerLayout = provider.getDrawerLayout();
        drawerLayout.setScrimColor(0xbb000000);
        // The overrides keep the toggle's default open and close handling and add an accessibility
        // announcement once the drawer settles, so screen-reader users hear the new state.
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                AccessibilityUtils.sendAccessibleTextAlert(view, activity.getString(R.string.drawer_closed));
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                AccessibilityUtils.sendAccessibleTextAlert(drawerView, activity.getString(R.string.drawer_opened));
            }
        };

        NavigationView navigationView = drawerLayout.findViewById(R.id.navigation_drawer);
        // Item taps are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        menu = navigationView.getMenu();

        // The header is bound and made visible only when the sign-in config is enabled. The binder
        // also receives the "why sign in" menu item. The popup config is subscribed to inside this
        // branch, so whyRegisterUrl is set only when sign-in is enabled.
        featureConfigurationProvider.getSignIn().subscribe(config -> {
            if (config.isEnabled()) {
                SignInView signInView = navigationView.getHeaderView(0).findViewById(R.id.sign_in_view);
                signInViewBinder.bind(signInView, activity, menu.findItem(R.id.nav_why_sign_in_bbc_webpage));
                signInView.setVisibility(View.VISIBLE);
                featureConfigurationProvider.getSignInPopup().subscribe(popupConfig -> {
                    setWhyRegisterUrl(popupConfig.getWhyRegisterURL());
                });
            }
        });

        // These entries are hidden on every bind, so the debug, internal and vendor items are not
        // shown by this configuration.
        menu.findItem(R.id.nav_debug_section).setVisible(false);
        menu.findItem(R.id.nav_internal_settings).setVisible(false);
        menu.findItem(R.id.nav_vendor_settings).setVisible(false);

        // syncState aligns the toggle with the drawer's current open or closed state, and
        // registering it as a drawer listener keeps it updated as the drawer moves.
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(drawerToggle);
        DrawerArrowDrawable arrowDrawable = new DrawerArrowDrawable(activity);
        arrowDrawable.setProgress(0f);
        // The plain menu icon replaces the toggle's indicator. Clicks are handled by the listener
        // set below rather than by the toggle.
        toolbar.setNavigationIcon(R.drawable.ic_menu);


        // The centred view receives the gesture listener passed to the constructor.
        toolbar.addView(new ActionBarCenteredView(activity, gestureListener));
        toolbar.setNavigationContentDescription(R.string.drawer_content_description);
        toolbar.setNavigationOnClickListener(clickedView -> drawerLayout.openDrawer(GravityCompat.START));
    }

    /**
     * Each tap registers its own listener, and each listener runs its action when the drawer
     * reaches closed. Returning true marks the item as handled.
     */
    public boolean onNavigationItemSelected(@NonNull MenuItem itemId) {
        drawerLayout.addDrawerListener(new ItemIdDrawerListener(
                drawerLayout, appConfigurationProvider,
                itemId.getItemId()));
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    public void unbind(AppCompatActivity activity, NavigationViewProvider provider) {
        // Only the toggle is removed from the drawer here. The sign-in binder is unbound alongside
        // it, mirroring the bind call made when sign-in is enabled.
        provider.getToolbar().setNavigationOnClickListener(null);
        provider.getDrawerLayout().removeDrawerListener(drawerToggle);
        signInViewBinder.unbind();
    }

    private void setWhyRegisterUrl(String whyRegisterUrl) {
        MenuToolbarConfiguration.whyRegisterUrl = whyRegisterUrl;
    }

    /**
     * One-shot listener carrying the selected item's id. It is static, so it holds no reference to
     * the outer configuration and reads only the shared whyRegisterUrl.
     */
    private static class ItemIdDrawerListener extends DrawerLayout.SimpleDrawerListener {
        private final DrawerLayout drawerLayout;
        private final AppConfigurationProvider appConfigurationProvider;
        @IdRes
        private final int itemId;

        ItemIdDrawerListener(DrawerLayout drawerLayout, AppConfigurationProvider appConfigurationProvider, @IdRes int itemId) {
            this.drawerLayout = drawerLayout;
            this.appConfigurationProvider = appConfigurationProvider;
            this.itemId = itemId;
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            // An offset of 0 means the drawer is fully closed, so the action runs only after the
            // close started in onNavigationItemSelected finishes. For example, offsets 0.6, 0.3
            // and 0.0 run nothing until the final 0.
            if (slideOffset == 0) {
                Context context = drawerLayout.getContext();
                switch (itemId) {
                    case R.id.nav_settings:
                        context.startActivity(SettingsActivity.createLaunchSettingsIntent(context));
                        break;
                    case R.id.nav_app_info:
                        context.startActivity(
                                new Intent(
                                        context.getApplicationContext(),
                                        SubMenuSettingsActivity.class
                                )
                        );
                        break;
                    case R.id.nav_why_sign_in_bbc_webpage:
                        if (whyRegisterUrl != null) {
                            // When openLiveWebPage returns false, the same URL is opened through
                            // openUrl instead.
                            if (!InAppBrowserHelper.openLiveWebPage(context, whyRegisterUrl)) {
                                InAppBrowserHelper.openUrl(context, whyRegisterUrl, null);
                            }
                        }
                        break;
                    case R.id.nav_vendor_settings:
                        // A null lookup result is ignored, so the tap then does nothing.
                        DeveloperSettingsManager vendorSettingsManager = (DeveloperSettingsManager) DistributionManagers.get(DeveloperSettingsManager.class);
                        if (vendorSettingsManager != null) {
                            vendorSettingsManager.openVendorSettings(context);
                        }
                        break;
                    case R.id.nav_internal_settings:
                        DeveloperSettingsManager internalSettingsManager = (DeveloperSettingsManager) DistributionManagers.get(DeveloperSettingsManager.class);
                        if (internalSettingsManager != null){
                            internalSettingsManager.openInternalSettings(context);
                        }
                        break;
                    case R.id.nav_more_apps:
                        // Any exception from reading the store URI, parsing it or starting the
                        // view intent, such as there being no app to handle it, shows a short
                        // snackbar instead of propagating.
                        try {
                            String uri = appConfigurationProvider.getMediaATStoreUri();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(uri));
                            context.startActivity(intent);

                        } catch (Exception e) {
                            BBCSnackbar.make(drawerLayout, R.string.missing_google_play, Snackbar.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        // no-op
                        break;
                }
                // The listener removes itself after every id, including unknown ones, so it does
                // not fire again on later drawer closes.
                drawerLayout.removeDrawerListener(this);
            }
        }
    }

}
