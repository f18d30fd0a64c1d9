/*
 * Hosts the app's top-level tabbed screen, where a TabLayout sits over a ViewPager whose adapter
 * holds the navigation tab items. onAttach injects dependencies and builds the page-selection
 * listener. onCreate picks menu-style or drawer-style navigation from the "navigation" feature and
 * builds the adapter and toolbar delegate. onCreateView and onViewCreated inflate and wire the
 * views, prompt handling and search availability. Between onResume and onPause, navigation item
 * updates fill the adapter. The adapter's items, menuNavigationEnabled and searchAvailableSubject
 * are shared across these steps and the options-menu callbacks.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.ContactEmailHelper;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.toplevel.analytics.TopLevelAnalyticsPageSelectedListener;
import bbc.mobile.news.v3.fragments.toplevel.analytics.UIAwarePageSelectedListener;
import bbc.mobile.news.v3.managers.BBCAccessibilityManager;
import bbc.mobile.news.v3.managers.DeveloperSettingsManager;
import bbc.mobile.news.v3.managers.DistributionManagers;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationUIItem;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.DrawerLayoutProvider;
import bbc.mobile.news.v3.ui.common.DrawerToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.MenuNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.MenuToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.NavigationBackpressInterface;
import bbc.mobile.news.v3.ui.common.NavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.ToolbarProvider;
import bbc.mobile.news.v3.ui.preference.SettingsActivity;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.walkthrough.HintPageChangeListener;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;
import bbc.mobile.news.v3.ui.widget.OnTabSelectedListenerAdapter;
import bbc.mobile.news.v3.util.IntentUtils;
import bbc.mobile.news.v3.util.LocaleUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.quarator.analytics.Event;
import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.news.pushui.optin.OptInMessage;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.uiaction.MultiArticleData;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.uiaction.ScreenMetadata;

public class TopLevelPagerFragment extends BaseFragment implements DrawerLayoutProvider, ToolbarProvider, NavigationBackpressInterface {

    /**
     * Bundle key under which onSaveInstanceState stores showingMyNewsHint.
     */
    public static final String SHOWING_MY_NEWS_HINT = "showing_my_news";
    /**
     * Bundle key for the adapter's tab items; onViewCreated reads them back so the pager has pages
     * before the first navigation update arrives.
     */
    public static final String KEY_SAVED_STATE_TAB_ITEMS = "tab_items";

    /**
     * Bound by ButterKnife in onCreateView and set to null in onDestroyView, so code that may run
     * without a view checks mViewPager first.
     */
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    @Inject AppConfigurationProvider appConfigurationProvider;
    @Inject AnalyticsConfigurationProvider analyticsConfigurationProvider;
    @Inject EndpointProvider endpointProvider;
    @Inject FeatureSetProvider featureSetProvider;
    @Inject ImageManager imageManager;
    @Inject NavigationItemManager navigationItemManager;
    @Inject PromptManager promptManager;
    @Inject WalkThroughManager walkThroughManager;
    @Inject OptInMessage optInMessage;
    @Inject ScreenLauncherContract.Launcher screenLauncher;
    @Inject SignInViewBinder signInViewBinder;
    @Inject FeatureConfigurationProvider featureConfigurationProvider;
    @Inject TrackingService trackingService;
    @Inject TopLevelAnalyticsPageSelectedListener topLevelAnalyticsListener;

    /**
     * Subscription to navigation item updates; created in onResume and disposed in onPause, so tab
     * changes reach the adapter only while the fragment is resumed.
     */
    private Disposable itemsDisposable;
    /**
     * Created in onViewCreated; disposed in onDestroyView, or earlier once the push-registration
     * prompt has been handled.
     */
    private Disposable promptDisposable;
    /**
     * The latest search-visibility subscription, kept so onPrepareOptionsMenu can remove it from
     * disposables before adding a new one.
     */
    private Disposable searchMenuDisposable;
    /**
     * Created in onViewCreated and cleared in onDestroyView; it holds the search availability
     * pipeline and the menu visibility subscription.
     */
    private CompositeDisposable disposables;
    /**
     * One pool per fragment instance, handed out through getRecycledViewPool; onCreate gives three
     * layouts a capacity of zero.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Set true when the My News walkthrough reports it was shown, and set false when the hint is
     * dismissed or selected.
     */
    private boolean showingMyNewsHint;
    private TopLevelPagerAdapter pagerAdapter;
    private NavigationViewProvider navigationViewProvider;
    private UIAwarePageSelectedListener pageSelectedListener;
    private ToolbarDelegate toolbarDelegate;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a menu prepared after
     * the availability result arrived still gets the current visibility.
     */
    private BehaviorSubject<Boolean> searchAvailableSubject = BehaviorSubject.create();
    /**
     * Decided once in onCreate; both options-menu callbacks branch on it.
     */
    private boolean menuNavigationEnabled = false;

    /**
     * Prompts are delivered on the main thread because handlePromptAction reads and changes views.
     */
    private Disposable subscribeToPrompts() {
        return promptManager.promptObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handlePromptAction);
    }

    /**
     * Delegates to the adapter's primary page and does nothing when there is none; tab reselection
     * calls this.
     */
    public void scrollToTop() {
        BaseFragment fragment = pagerAdapter.getPrimaryItem();
        if (fragment != null) {
            fragment.scrollToTop();
        }
    }

    /**
     * Stores the referrer under "referrer" in the fragment arguments.
     */
    public static TopLevelPagerFragment newInstance(final String referrer) {
        TopLevelPagerFragment fragment = new TopLevelPagerFragment();
        Bundle args = new Bundle();
        args.putString("referrer", referrer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void closeNavDrawer() {
        navigationViewProvider.getDrawerLayout().closeDrawer(GravityCompat.START);
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return navigationViewProvider.getDrawerLayout();
    }

    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    /**
     * Uses the current page's title, and falls back to the base title while the adapter or its
     * current page is missing.
     */
    @Override
    public String getTitle() {
        if (pagerAdapter != null && pagerAdapter.getCurrentFragment() != null) {
            return pagerAdapter.getCurrentFragment().getTitle();
        } else {
            return super.getTitle();
        }
    }

    @Override
    public Toolbar getToolbar() {
        return navigationViewProvider.getToolbar();
    }

    @Override
    public boolean isNavDrawerOpen() {
        // Returns false when the navigation provider has no drawer layout, instead of calling
        // isDrawerOpen on null.
        return navigationViewProvider.getDrawerLayout() != null && navigationViewProvider.getDrawerLayout().isDrawerOpen(GravityCompat.START);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the saved state to the listener so it can restore what it wrote in
        // onSaveInstanceState.
        pageSelectedListener.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(final Context context) {
        // Injection comes first so topLevelAnalyticsListener is set before the listener below
        // wraps it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // Rebuilt on each attach; onViewCreated adds it to the ViewPager as a page change
        // listener.
        pageSelectedListener = new UIAwarePageSelectedListener(this, topLevelAnalyticsListener);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
        // A maximum of zero means recycled views of these layouts are dropped instead of being
        // kept for reuse.
        recycledViewPool.setMaxRecycledViews(R.layout.gnl_article_mpu, 0);
        recycledViewPool.setMaxRecycledViews(R.layout.gnl_banner, 0);
        recycledViewPool.setMaxRecycledViews(R.layout.gnl_leaderboard, 0);

        // Built once per fragment instance and outlives the view; each new ViewPager in
        // onViewCreated reuses it with its items.
        pagerAdapter = new TopLevelPagerAdapter(requireContext(), getChildFragmentManager());

        // Blocking lookup; a missing feature gives null, which selects the classic drawer
        // navigation just as a disabled one does.
        PolicyModel.Feature navigationFeature = featureSetProvider.getFeatureBlocking("navigation");
        menuNavigationEnabled = navigationFeature != null && navigationFeature.isEnabled();
        ToolbarConfiguration toolbarConfiguration;
        // The navigation provider and toolbar configuration are chosen as a pair, menu-based or
        // drawer-based.
        if (menuNavigationEnabled) {
            navigationViewProvider = new MenuNavigationViewProvider();
            toolbarConfiguration = new MenuToolbarConfiguration(
                new TopLevelLogoGestureListener(this),
                appConfigurationProvider,
                featureConfigurationProvider,
                signInViewBinder);
        } else {
            navigationViewProvider = new ClassicNavigationViewProvider();
            toolbarConfiguration = new DrawerToolbarConfiguration(
                getChildFragmentManager(),
                new TopLevelLogoGestureListener(this));
        }
        // The cast requires the host activity to be an AppCompatActivity; the delegate is bound in
        // onViewCreated and unbound in onDestroyView.
        toolbarDelegate = new ToolbarDelegate((AppCompatActivity) getActivity(), navigationViewProvider, toolbarConfiguration);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        // The all and main menus are inflated only for classic navigation; menu navigation gets
        // the search menu alone.
        if (!menuNavigationEnabled) {
            inflater.inflate(R.menu.all, menu);
            inflater.inflate(R.menu.main, menu);
        }

        inflater.inflate(R.menu.main_search, menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The provider inflates the outer navigation shell without attaching it to container; the
        // fragment returns it as its root view.
        final ViewGroup navigationView = navigationViewProvider.inflate(inflater, container, false);

        // The pager layout is attached into the provider's content layout, so the binding over
        // navigationView finds tab_layout and view_pager inside it.
        inflater.inflate(R.layout.fragment_view_pager_with_ribbon, navigationViewProvider.getContentLayout(), true);
        ButterKnife.bind(this, navigationView);

        return navigationView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The toolbar is unbound while the view still exists, before the view references are
        // dropped.
        toolbarDelegate.unbind();
        // After this, refresh, refreshFromBackgroundUpdate and setCurrentItem skip their work
        // because they check mViewPager for null.
        mViewPager = null;
        mTabLayout = null;
        // clear disposes the search pipeline and menu subscription but keeps the container
        // reusable.
        disposables.clear();

        // Disposing again after handlePromptAction already disposed it has no effect in RxJava.
        if (promptDisposable != null) {
            promptDisposable.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Each handled item returns true to consume the event; unknown ids return false so other
        // handlers can take them.
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(SettingsActivity.createLaunchSettingsIntent(requireContext()));
                return true;
            case R.id.action_help:
                // Help opens an article screen for the configured help id, launched as a MENU
                // action from the top-level screen with empty metadata.
                final String helpArticleId = appConfigurationProvider.getHelpId();
                Screen lastScreen = new Screen.TopLevel();
                Screen screen = new Screen.Article(
                        helpArticleId,
                        ScreenMetadata.empty(),
                        MultiArticleData.empty()
                );
                screenLauncher.launch(requireActivity(), new ScreenLauncherContract.Request(Action.MENU, lastScreen, screen));
                return true;
            case R.id.action_contact_us:
                final String contactEmail = appConfigurationProvider.getContactEmail();
                // Subject and body come from format strings filled with the app name, device
                // manufacturer, model, OS release and version code.
                final String subject = String.format(getString(R.string.feedback_subject), getString(R.string.app_name));
                final String bodyText = String.format(getString(R.string.feedback_text), Build.MANUFACTURER, Build.MODEL,
                        Build.VERSION.RELEASE, ContactEmailHelper.getVersionCode(requireContext(), analyticsConfigurationProvider));
                final Intent emailIntent = IntentUtils.createLaunchEmailIntent(contactEmail, subject, bodyText);
                startActivity(Intent.createChooser(emailIntent, getString(R.string.action_send_email)));
                return true;
            case R.id.action_other_apps:
                // Any exception here, such as no activity for ACTION_VIEW or a null URI, is caught
                // and shown as a short snackbar anchored to the toolbar.
                try {
                    final String mediaATStoreUri = appConfigurationProvider.getMediaATStoreUri();
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(mediaATStoreUri));
                    startActivity(intent);
                } catch (final Exception e) {
                    BBCSnackbar.make(navigationViewProvider.getToolbar(), R.string.missing_google_play, Snackbar.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_search:
                // Opens search and tracks a Navigate event for the search page.
                SearchActivity.startActivity(requireContext());
                Event navigateAction = new Event.Navigate(
                    "news.search.page",
                        "Search"
                );
                trackingService.track(navigateAction);
                return true;
            case R.id.action_internal_settings:
                // When DistributionManagers returns no manager nothing opens, but the item is
                // still consumed.
                DeveloperSettingsManager developerSettingsManager = (DeveloperSettingsManager) DistributionManagers.get(DeveloperSettingsManager.class);
                if (developerSettingsManager != null) {
                    developerSettingsManager.openInternalSettings(requireContext());
                }
                return true;
            case R.id.action_vendor_settings:
                DeveloperSettingsManager developerSettingsManager2 = (DeveloperSettingsManager) DistributionManagers.get(DeveloperSettingsManager.class);
                if (developerSettingsManager2 != null) {
                    developerSettingsManager2.openVendorSettings(requireContext());
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume always assigns itemsDisposable before onPause can run, so it is non-null here.
        itemsDisposable.dispose();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // The developer-settings items are hidden only in classic mode, where the all and main
        // menus were inflated.
        if (!menuNavigationEnabled) {
            // hide dev settings
            menu.findItem(R.id.action_internal_settings).setVisible(false);
            menu.findItem(R.id.action_vendor_settings).setVisible(false);
        }

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Each call replaces the previous subscription in disposables. The last one is released in
        // onDestroyView.
        if (searchMenuDisposable != null) {
            disposables.remove(searchMenuDisposable);
        }
        // Subscribing to the BehaviorSubject calls setVisible at once with the latest value, if
        // any, and again on every later availability result.
        searchMenuDisposable = searchAvailableSubject.subscribe(searchItem::setVisible);
        disposables.add(searchMenuDisposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // concat subscribes to onChangeObservable only after requestUpdate completes, so the first
        // emission comes from the requested update and later changes follow it.
        itemsDisposable = Observable.concat(navigationItemManager.requestUpdate(), navigationItemManager.onChangeObservable())
            .subscribe(item -> {
                // The adapter is empty on first setup; after a restore from saved state it already
                // holds items, so the start item is not re-selected and the restored page stays.
                boolean firstSetup = pagerAdapter.getItems().isEmpty();
                // Items are replaced only when the lists differ, so an emission equal to the
                // current tabs rebuilds nothing. After a rotation with the same five tabs, nothing
                // changes.
                if (firstSetup || !pagerAdapter.getItems().equals(item.getTabItems())) {
                    pagerAdapter.setItems(item.getTabItems());
                    topLevelAnalyticsListener.setItems(requireContext(), item.getTabItems());
                }

                // Select the start item only on first setup
                if (firstSetup) {
                    // selectStartItem prefers a deep-linked item over the navigation's default
                    // start item.
                    setCurrentItem(selectStartItem(item));
                }

                // Runs on every emission, not just on first setup.
                promptManager.possiblyShowPromptOnIndex();
            });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The adapter's items are saved as a Serializable list and cast back to ArrayList in
        // onViewCreated.
        outState.putSerializable(KEY_SAVED_STATE_TAB_ITEMS, pagerAdapter.getItems());
        outState.putBoolean(SHOWING_MY_NEWS_HINT, showingMyNewsHint);
        // The listener writes its own state into the same bundle before super saves the fragment
        // state.
        pageSelectedListener.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @TargetApi (Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The window background uses the same colour as the page margin drawable set below.
        getActivity().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.index_page_background));

        super.onViewCreated(view, savedInstanceState);

        toolbarDelegate.bind();

        // Items are restored before setAdapter so the pager and the analytics listener know the
        // tabs before any network update.
        if (savedInstanceState != null) {
            ArrayList<NavDrawerItemModel> tabItems = (ArrayList<NavDrawerItemModel>) savedInstanceState.getSerializable(KEY_SAVED_STATE_TAB_ITEMS);
            pagerAdapter.setItems(tabItems);
            topLevelAnalyticsListener.setItems(requireContext(), tabItems);
        }
        // Subscribed once per view; disposed in onDestroyView or after a push-registration prompt.
        promptDisposable = subscribeToPrompts();

        mViewPager.setAdapter(pagerAdapter);
        // The gap between pages while swiping is painted with the index background colour.
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.standard_horizontal_margin));
        mViewPager.setPageMarginDrawable(R.color.index_page_background);

        // Tabs are forced left-to-right; setCurrentItem converts an adapter index through
        // LocaleUtils.getLocaleAdapterPosition before choosing a tab.
        mTabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // setupWithViewPager builds the tabs from the adapter and keeps tab and page selection in
        // step.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new OnTabSelectedListenerAdapter() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Don't care
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                // Tapping the already selected tab scrolls its page to the top.
                scrollToTop();
            }
        });

        mViewPager.addOnPageChangeListener(new HintPageChangeListener() {
            @Override
            public void onPageSwipe() {
                // Nothing to do here
            }

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Invalidating the menu makes onPrepareOptionsMenu run again for the newly
                // selected page, which renews the search visibility subscription.
                getActivity().invalidateOptionsMenu();
            }
        });
        // Both page change listeners receive every page change; the analytics one is added after
        // the hint listener.
        mViewPager.addOnPageChangeListener(pageSelectedListener);
        disposables = new CompositeDisposable();

        Observable<Boolean> searchObservable = featureSetProvider.isFeatureAvailable("search");
        Observable<Boolean> searchEndpointObservable = endpointProvider.isEndpointAvailable(EndPointParams.EndPoint.SEARCH_TOPICS);
        Observable<Boolean> searchArticlesEndpointObservable = endpointProvider.isEndpointAvailable(EndPointParams.EndPoint.SEARCH_ARTICLES);
        // zip combines emissions of the three sources in order. Search is shown when the feature
        // is on and either endpoint is available: true,false,true gives true, and false,true,true
        // gives false. Work runs on the io scheduler and results reach the subject on the main
        // thread.
        disposables.add(
            Observable.zip(
                searchObservable,
                searchEndpointObservable,
                searchArticlesEndpointObservable,
                (searchAvailable, topicsAvailable, articlesAvailable) -> searchAvailable && (topicsAvailable || articlesAvailable)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchAvailableSubject::onNext)
        );
    }

    @Override
    public void refresh() {
        super.refresh();

        // Only the current page is refreshed; other pages are left as they are.
        if (mViewPager != null && pagerAdapter != null) {
            final BaseFragment currentFragment = pagerAdapter.getCurrentFragment();

            if (currentFragment != null) {
                currentFragment.refresh();
            }
        }
    }

    @Override
    public void refreshFromBackgroundUpdate() {
        super.refreshFromBackgroundUpdate();

        // As in refresh, only the current page gets the background update.
        if (mViewPager != null && pagerAdapter != null) {
            final BaseFragment currentFragment = pagerAdapter.getCurrentFragment();

            if (currentFragment != null) {
                currentFragment.refreshFromBackgroundUpdate();
            }
        }
    }

    /**
     * Returns true only when the item is in the adapter (matched with equals, first match) and the
     * ViewPager exists; it selects the tab and reports the result.
     */
    public boolean setCurrentItem(final NavDrawerItemModel selectedItem) {
        boolean selected = false;

        if (pagerAdapter != null && pagerAdapter.getItems().contains(selectedItem) && mViewPager != null) {
            int selectedIndex = pagerAdapter.getItems().indexOf(selectedItem);
            FragmentActivity activity = getActivity();
            int localeAdapterPosition = LocaleUtils.getLocaleAdapterPosition(activity, pagerAdapter, selectedIndex);
            mTabLayout.getTabAt(localeAdapterPosition).select();
            selected = true;
        }
        return selected;
    }

    /**
     * The "select_uri" extra is removed from the activity intent once read, so a later setup falls
     * back to the default start item. An id that matches no adapter item also falls back.
     */
    private NavDrawerItemModel selectStartItem(NavigationUIItem navigationUiItem) {
        final Intent intent = getActivity().getIntent();
        final String itemIdFromDeeplink = intent.getStringExtra("select_uri");
        intent.removeExtra("select_uri");
        if (itemIdFromDeeplink != null) {
            for (NavDrawerItemModel item : pagerAdapter.getItems()) {
                if (item.getId().equals(itemIdFromDeeplink)) {
                    return item;
                }
            }
        }

        return navigationUiItem.getSelectedOnStart();
    }

    private void handlePromptAction(final int promptType) {
        // After showing the push opt-in message, the prompt subscription is disposed, so this view
        // handles no further prompts.
        if (promptType == PromptManager.PUSH_REG_PROMPT) {
            optInMessage.display(getActivity());
            promptDisposable.dispose();
        } else if (promptType == PromptManager.MY_NEWS_DISCOVERY_HINT || promptType == PromptManager.MY_NEWS_UPDATE_HINT) {

            // The My News hint is shown only when no accessibility service is enabled, a My News
            // tab exists and is not selected, and the selected tab is before position + 2. With My
            // News at 3, tabs 0 to 4 qualify, but not 5.
            if (!BBCAccessibilityManager.get().isAccessibilityServiceEnabled()) {
                boolean isMyNewsSelected = pagerAdapter.getItems().get(mTabLayout.getSelectedTabPosition())
                        .getEntryType() == NavDrawerItemType.MyNewsGroup;
                int position = pagerAdapter.positionOfType(NavDrawerItemType.MyNewsGroup);
                if (!isMyNewsSelected && position > -1) {
                    if (mTabLayout.getSelectedTabPosition() < position + 2 && pagerAdapter.getCount() > 0) {
                        // The tab view is taken from the TabLayout's first child at the My News
                        // position and anchors the walkthrough.
                        View view = ((ViewGroup) mTabLayout.getChildAt(0)).getChildAt(position);
                        // The discovery hint counts as opted out; the update hint does not.
                        boolean optedOut = promptType == PromptManager.MY_NEWS_DISCOVERY_HINT;
                        // The flag is set only when the walkthrough reports that it was shown.
                        if (walkThroughManager.showMyNewsWalkThrough(getActivity(), view, optedOut, myNewsHintClick)) {
                            showingMyNewsHint = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Callbacks from the walkthrough: dismissing records the "hintMyNews" prompt as shown, and
     * selecting smooth-scrolls the pager to the My News tab; both clear showingMyNewsHint.
     */
    private final WalkThroughManager.OnMyNewsHintClick myNewsHintClick = new WalkThroughManager.OnMyNewsHintClick() {

        @Override
        public void onDismiss() {
            promptManager.setPromptShown("hintMyNews", true);
            showingMyNewsHint = false;
        }

        @Override
        public void onSelected(final boolean optedOut) {
            mViewPager.setCurrentItem(pagerAdapter.positionOfType(NavDrawerItemType.MyNewsGroup), true);
            showingMyNewsHint = false;
        }

    };
}
