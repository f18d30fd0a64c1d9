/*
 * Hosts the app's main screen. On first creation it starts a tracking session, may show an
 * accessibility dialog and puts a TopLevelPagerFragment in the top_level container under the tag
 * "top_level_fragment"; onBackPressed later looks that fragment up to close its navigation drawer.
 * Dagger fills the @Inject fields at the start of onCreate, and every later lifecycle method
 * relies on them. On API 25 and above it builds launcher shortcuts in the background from the
 * default content collections, and onDestroy disposes that work. New intents that carry the tab
 * extra replace the pager fragment.
 */
package bbc.mobile.news.v3.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.AppRatingManager;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.managers.BBCAccessibilityManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.common.NavigationBackpressInterface;
import bbc.mobile.news.v3.util.AnalyticsUtils;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener;
import uk.co.quarator.rubik.content.link.Tracker;
import uk.co.quarator.signin.SignInProvider;

public class TopLevelActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback,
        OnViewedListener {

    /**
     * Extra key for the URI of the tab to select; createIntent writes it and onNewIntent reads it
     * back.
     */
    public static final String KEY_SELECT_TAB = "select_uri";

    /**
     * TopLevelActivity_MembersInjector assigns these fields while AndroidInjection.inject runs at
     * the top of onCreate. Its static setters write them directly, so they must stay non-private
     * and in this package.
     */
    @Inject
    AppConfigurationProvider appConfigurationProvider;
    @Inject
    AnalyticsConfigurationProvider analyticsConfigurationProvider;
    @Inject
    FeatureConfigurationProvider featureConfigurationProvider;
    @Inject
    DefaultContentProvider defaultContentProvider;
    @Inject
    NavigationItemManager navigationItemManager;
    @Inject
    SignInProvider signInProvider;
    @Inject
    PushService pushService;
    @Inject
    FeatureSetProvider featureSetProvider;
    @Inject
    TrackingService trackingService;
    @Inject
    FollowManager followManager;
    @Inject
    PromptManager promptManager;

    /**
     * Holds the shortcut feature check; it stays null when createDynamicShortcuts never
     * subscribes, hence the null check in onDestroy.
     */
    private Disposable shortcutsDisposable;

    public static Intent createIntent(Context context) {
        return createIntent(context, null, null);
    }

    public static Intent createIntent(Context context, String selectUri) {
        return createIntent(context, selectUri, null);
    }

    /**
     * All three overloads end here. CLEAR_TASK together with NEW_TASK clears the existing task
     * before this activity starts. The tab extra is put even when selectUri is null, so
     * onNewIntent's hasExtra check is true for every intent built here, and a null URI then
     * reaches showTopLevelFragment as null.
     */
    public static Intent createIntent(Context context, @Nullable String selectUri, String referrer) {
        Intent intent = new Intent(context, TopLevelActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(KEY_SELECT_TAB, selectUri);
        intent.putExtra("referrer", referrer);
        return intent;
    }

    private NavigationItemManager getNavigationItemManager() {
        return navigationItemManager;
    }

    /**
     * onCreate calls this only when SDK_INT is at least N_MR1, the level that added
     * ShortcutManager. The feature check runs on the io scheduler and its result is handled on the
     * main thread. When the feature is on, each default content item of the collection type
     * becomes a shortcut whose id is the content id and whose intent reopens this activity on that
     * tab with referrer "from-shortcut". Errors only print a stack trace.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private void createDynamicShortcuts() {
        if (featureSetProvider == null) {
            return;
        }

        shortcutsDisposable = featureSetProvider.isFeatureAvailable("shortcuts")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSupported -> {

                            if (isSupported) {
                                final ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                                final List<ShortcutInfo> shortcuts = new ArrayList<>();

                                if (defaultContentProvider != null && defaultContentProvider.getDefaultContentBlocking() != null) {
                                    defaultContentProvider.getDefaultContentBlocking()
                                            .stream()
                                            .filter(content -> "bbc.mobile.news.collection".equals(content.getType()))
                                            .forEach(content -> shortcuts.add(new ShortcutInfo.Builder(this, content.getId())
                                                    .setShortLabel(content.getName())
                                                    .setLongLabel(content.getName())
                                                    .setIcon(Icon.createWithResource(this, iconResourceFor(content.getId())))
                                                    .setIntent(createIntent(this, content.getId(), "from-shortcut"))
                                                    .build()));
                                }

                                // The list is reversed before it is published, so collections A,
                                // B, C in default content order reach the ShortcutManager as C, B,
                                // A.
                                Collections.reverse(shortcuts);
                                shortcutManager.setDynamicShortcuts(shortcuts);
                            }
                        },
                        Throwable::printStackTrace);

    }

    /**
     * Maps the four known collection ids to shortcut icons; any other id gives -1.
     */
    private int iconResourceFor(String id) {
        switch (id) {
            case "/cps/news/front_page":
                return R.drawable.ic_top_stories;
            case "/newsapps/news/my_news":
                return R.drawable.ic_my_news;
            case "/most_popular/news":
                return R.drawable.ic_popular;
            case "/cps/news/video_and_audio/top_stories":
                return R.drawable.ic_video;
            default:
                return -1;
        }
    }

    /**
     * If the top-level fragment has its navigation drawer open, the drawer is closed and the press
     * is consumed. Normal back handling runs only when no drawer is open, or when the fragment is
     * missing or does not implement the interface.
     */
    @Override
    public void onBackPressed() {
        Fragment topLevelFragment = getSupportFragmentManager()
                .findFragmentByTag("top_level_fragment");

        if (topLevelFragment != null
                && topLevelFragment instanceof NavigationBackpressInterface) {
            NavigationBackpressInterface nbi = (NavigationBackpressInterface) topLevelFragment;

            if (nbi.isNavDrawerOpen()) {
                nbi.closeNavDrawer();
                return;
            }
        }

        super.onBackPressed();
    }

    /**
     * Each viewed tracker is mapped to its own page-view event and sent separately; an empty list
     * tracks nothing.
     */
    @Override
    public void onContentViewed(@NotNull List<Tracker> trackers) {
        for (final Tracker tracker : trackers) {
            trackingService.track(AnalyticsUtils.mapAnalyticsToAtiPageView(tracker));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // Injection must come before super.onCreate and before the uses of promptManager and
        // featureConfigurationProvider below, which would otherwise be null.
        AndroidInjection.inject(this);

        // The theme is set before super.onCreate and setContentView so that the inflated layout
        // uses it.
        setTheme(R.style.DefaultIndexStyle);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A first-launch value of 0 is passed on as a fresh install; the last-opened time is then
        // stored in epoch milliseconds.
        promptManager.setFreshInstall(SharedPreferencesManager.getAppFirstLaunch() == 0);
        SharedPreferencesManager.setAppLastOpened(new Date().getTime());

        AppRatingManager.appLaunched(this, featureConfigurationProvider.getAppRating());

        // A null bundle means a first creation rather than a recreation, so the session, the
        // dialog and the fragment happen only once. After a recreation the FragmentManager
        // restores the existing fragment, and adding another here would duplicate it.
        if (null == savedInstanceState) {
            trackingService.startSession();
            BBCAccessibilityManager.get().possiblyShowAccessibilityDialog(this);
            showTopLevelFragment(null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            createDynamicShortcuts();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending feature check from building shortcuts after the activity is
        // gone.
        if (shortcutsDisposable != null) {
            shortcutsDisposable.dispose();
        }
        getNavigationItemManager().destroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent calls return this intent rather than the one that first
        // created the activity.
        setIntent(intent);

        // Intents without the extra leave the current fragment in place.
        if (intent.hasExtra(KEY_SELECT_TAB)) {
            showTopLevelFragment(intent.getStringExtra(KEY_SELECT_TAB));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including each return from the background.
        pushService.start();
    }

    /**
     * replace removes whatever fragment is in the container, and the tag must match the lookup in
     * onBackPressed. commit is asynchronous, so the fragment is not yet attached when this
     * returns.
     */
    private void showTopLevelFragment(@Nullable String selectUri) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .replace(R.id.top_level, TopLevelPagerFragment.newInstance(selectUri),
                        "top_level_fragment").commit();
    }
}
