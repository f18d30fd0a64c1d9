/*
 * Hosts a swipeable pager of video story items, each page built by a child item fragment, with
 * optional adverts mixed in and a welcome overlay on first show. On view creation the item list
 * comes from saved state or arguments; when neither has it, the list is fetched by id on an IO
 * thread and built from index data, and both routes end in setupViewPager, which needs viewPager
 * and items already set. Setup attaches the adapter, page transformer and ad-impression listener,
 * jumps to the start position, hides the status bar, starts loading video states and loads ads.
 * All RxJava subscriptions share one CompositeDisposable that onDestroyView clears, and a
 * main-thread handler hides the status bar again after it reappears.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.item.newstream.NewstreamItemImpl;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.app.newstream.NewstreamNoAd;
import bbc.mobile.news.v3.model.app.newstream.NoopNewstreamAdProvider;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoStateFetcherTask;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoStateHelper;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoStateSaverTask;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;
import bbc.mobile.news.v3.ui.survey.SurveyLauncher;
import bbc.mobile.news.v3.ui.survey.SurveyModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.quarator.rubik.indexinteractor.model.IndexData;
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest;
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse;
import uk.co.quarator.rubik.indexinteractor.model.MediaSource;
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;

public class NewstreamFragment extends Fragment implements HandleBackPress, View.OnSystemUiVisibilityChangeListener {
    @Inject
    NewstreamAdProvider adProvider;
    @Inject
    AdvertConfigurationProvider advertConfigurationProvider;
    @Inject
    FeatureConfigurationProvider featureConfigurationProvider;
    @Inject
    AdvertStatusProvider advertStatusProvider;
    @Inject
    VideoPackageUseCase videoPackageUseCase;

    /**
     * Per-fragment video state holder: onStart and setupViewPager fill it, onStop saves it, and
     * getVideoStateHelper exposes it to child fragments.
     */
    private final VideoStateHelper videoStateHelper = new VideoStateHelper();
    /**
     * Bound to the main looper so the delayed re-hide runs on the UI thread, where window flags
     * may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until the system UI first becomes visible; onDestroyView only removes it when
     * set.
     */
    @Nullable
    private Runnable hideUiRunnable;
    /**
     * Holds the package fetch and ad load subscriptions; clear() in onDestroyView disposes them
     * but keeps the container usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private NewstreamItemFragmentPagerAdapter pagerAdapter;
    private ViewPager viewPager;

    /**
     * Null until restored from a bundle or built by buildItems; a null value after restore is what
     * triggers the network fetch.
     */
    private ArrayList<NewstreamItem> items;
    private NewstreamMeta meta;

    /**
     * Set from the arguments only on a fresh start and reset to false once the overlay is added,
     * so a restored or repeated setup never adds a second welcome fragment.
     */
    private boolean showWelcome;
    private boolean hideSummary;
    private String newstreamId;
    /**
     * Start page read from the arguments on each setup; zero leaves the pager on its first page.
     */
    private int position;

    /**
     * Saved state takes priority over the creation arguments, so items restored after a process
     * kill replace the list passed to newInstance; the result is null when the chosen bundle lacks
     * the key.
     */
    private ArrayList<NewstreamItem> restoreItems(Bundle savedInstanceState) {
        ArrayList<NewstreamItem> items;
        if (savedInstanceState == null) {
            items = (ArrayList) getArguments().getSerializable("newstream_items");
        } else {
            items = (ArrayList) savedInstanceState.getSerializable("newstream_items");
        }
        return items;
    }

    /**
     * Forwards each page's scroll offset to the item fragment stored in the page view's tag; a
     * missing tag or a collected weak reference skips the page.
     */
    private final ViewPager.PageTransformer pageTransformer = (page, position) -> {
        WeakReference<NewstreamItemFragment> tag = (WeakReference<NewstreamItemFragment>) page.getTag();
        if (tag != null) {
            NewstreamItemFragment newstreamItemFragment = tag.get();
            // Offset the position by the pager's right padding
            if (newstreamItemFragment != null) {
                // Shifts position by padding as a fraction of page width, e.g. right padding 100px
                // on a 1000px page turns position 0.0 into -0.1.
                float padding = ((ViewPager) page.getParent()).getPaddingRight();
                newstreamItemFragment.transformPage(page, position - padding / page.getWidth());
            }
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        // Records an impression for an ad whose adjusted position matches the selected page; with
        // a no-op provider nothing is read.
        @Override
        public void onPageSelected(int position) {
            if (!(adProvider instanceof NoopNewstreamAdProvider)) {
                List<NewstreamAd> ads = adProvider.getAds();

                // j counts ads that did not match, shifting later ad positions by one each; e.g.
                // two NewstreamNoAd ads at 2 and 5 and page 6: the first misses (j becomes 1), the
                // second matches because 6 == 5 + 1.
                for (int i = 0, j = 0; i < ads.size(); i++) {
                    NewstreamAd ad = ads.get(i);
                    if (position == (ad.getPosition() + j) && ad instanceof NewstreamNoAd) {
                        ad.recordImpression();
                    } else {
                        j++;
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // unused
        }
    };

    private void resetAdProvider() {
        adProvider.reset();
    }


    /**
     * Called only after items is non-null; meta from buildItems is kept, otherwise it falls back
     * to the arguments.
     */
    private void setupViewPager() {
        if (meta == null) {
            meta = getArguments().getParcelable("newstream_meta");
        }
        // provides NewstreamItemFragments
        pagerAdapter = new NewstreamItemFragmentPagerAdapter(
                getChildFragmentManager(),
                items,
                new NewstreamItemFragmentFactory(meta)
        );

        position = getArguments().getInt("newstream_position");

        // WelcomeFragment reads items.get(0), so the list must hold at least one item when the
        // overlay is shown; without the overlay, portrait lock happens here at once.
        if (showWelcome) {
            showWelcome = false;
            Fragment fragment = WelcomeFragment.newInstance(items.get(0), meta, items.size());
            getChildFragmentManager().beginTransaction()
                    .add(R.id.newstream_overlay_container, fragment, "welcome_fragment")
                    .commit();
        } else {
            lockOrientation();
        }

        // Set events on ViewPager
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(false, pageTransformer);

        viewPager.addOnPageChangeListener(pageChangeListener);

        // Smooth scroll is requested so a non-zero start position animates into place; position 0
        // needs no call since the adapter opens there.
        if (position != 0) {
            viewPager.setCurrentItem(position, true);
        }

        // Listen for system UI visibility changes to hide the UI again
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Register before hiding the status bar so the change is observed and the re-hide
            // timer can take over whenever the user brings it back.
            getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this);
            setImmersiveMode(false);
        }
        // Loads saved video states for the current items in the background; onStart submits the
        // same task again.
        new VideoStateFetcherTask(videoStateHelper, items).submitSelf();

        loadAds();
    }

    /**
     * Skips all work for the no-op provider; a provider that already loaded shows its cached ads
     * at once instead of fetching again.
     */
    private void loadAds() {
        if (!(adProvider instanceof NoopNewstreamAdProvider)) {
            if (adProvider.hasLoaded()) {
                showAds(adProvider.getAds());
            } else {
                // Each emitted ad is added separately via addAd on the main thread; errors are
                // only logged, leaving the pager without those ads.
                disposables.add(adProvider
                        .loadAds(getContext(), advertStatusProvider, advertConfigurationProvider.getAdvertConfiguration(), newstreamId, items)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                this::addAd,
                                throwable -> Timber.e(throwable.getMessage())
                        ));
            }
        }
    }

    /**
     * The bundle keys written here are the same ones read by onViewCreated, restoreItems,
     * setupViewPager and fetchPackage; items may be null, which makes the fragment fetch the
     * package by newstreamId.
     */
    public static NewstreamFragment newInstance(String newstreamId, ArrayList<NewstreamItem> items, NewstreamMeta meta, boolean welcomeEnabled, boolean hideSummary, int position) {

        Bundle args = new Bundle();
        args.putSerializable("newstream_items", items);
        args.putParcelable("newstream_meta", meta);
        args.putBoolean("welcome_enabled", welcomeEnabled);
        args.putBoolean("hide_summary", hideSummary);
        args.putString("newstream_id", newstreamId);
        args.putInt("newstream_position", position);

        NewstreamFragment fragment = new NewstreamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public VideoStateHelper getVideoStateHelper() {
        return videoStateHelper;
    }

    /**
     * Requests portrait only when the activity is not already portrait, avoiding a redundant
     * orientation request.
     */
    public void lockOrientation() {
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * ViewPager clamps the index to the last page, so calling this on the final item leaves the
     * pager where it is.
     */
    public void moveToNextItem(boolean smoothScroll) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, smoothScroll);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected providers are in place before any
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    /**
     * Returns true only when the current item fragment consumed the press; while the welcome
     * overlay exists the item is not asked.
     */
    @Override
    public boolean onBackPressed() {
        boolean overlayConsumedTap = false;

        WelcomeFragment welcomeFragment =
                (WelcomeFragment) getChildFragmentManager().findFragmentByTag("welcome_fragment");

        if (welcomeFragment == null) {
            NewstreamItemFragment newstreamItemFragment = pagerAdapter != null ? pagerAdapter.getCachedFragment(viewPager.getCurrentItem()) : null;
            if (newstreamItemFragment != null && newstreamItemFragment.onBackPressed()) {
                overlayConsumedTap = true;
            }
        }

        // When the press is not consumed the fragment is about to be left, so the shared ad
        // provider is reset for the next newstream.
        if (!overlayConsumedTap) {
            resetAdProvider();
        }

        return overlayConsumedTap;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.newstream_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // Undoes the fullscreen setup: stops listening, cancels a pending re-hide so it cannot
        // fire on a dead view, and shows the status bar again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);

            if (hideUiRunnable != null) {
                handler.removeCallbacks(hideUiRunnable);
            }

            setImmersiveMode(true);
        }

        // Set orientation back to user-choice if not changing configuration
        if (!getActivity().isChangingConfigurations()) {
            // During a configuration change the portrait lock is kept so the recreated fragment
            // starts in the same orientation.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        viewPager.removeOnPageChangeListener(pageChangeListener);
        // Disposing here stops a pending fetch or ad load from calling buildItems or addAd against
        // a view that no longer exists.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving items lets restoreItems skip the fetch; the id is saved for fetchPackage in case
        // items is still null.
        outState.putSerializable("newstream_items", items);
        outState.putString("newstream_id", newstreamId);

        // Store this fragment in the saved state under "mContent"
        FragmentManager fragmentManager = getFragmentManager();

        if (fragmentManager != null) {
            fragmentManager.putFragment(outState, "mContent", this);
        }

        // Stops any running welcome animation before the state is saved.
        cancelWelcomeAnimation();

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads video states each time the fragment becomes visible, pairing with the save in
        // onStop.
        new VideoStateFetcherTask(videoStateHelper, items).submitSelf();
    }

    @Override
    public void onStop() {
        // Listeners are removed before saving so no callback fires while the states are written
        // out.
        videoStateHelper.removeAllListeners();
        new VideoStateSaverTask(videoStateHelper.getVideoStates()).submitSelf();
        // The survey prompt is skipped during rotation so a configuration change does not count as
        // leaving the screen.
        if (!getActivity().isChangingConfigurations()) {
            new SurveyLauncher(getContext())
                    .setId("newstream_launch")
                    .setTitle(getString(R.string.survey_hint_title))
                    .setText(getString(R.string.survey_hint_sentence_one))
                    .setType(SurveyModel.Type.SURVEY_TYPE_NOTIFICATION)
                    .setUrl("https://www.surveymonkey.co.uk/r/CNPXJ9P")
                    .launch();
        }
        super.onStop();

    }

    /**
     * Reacts only when the fullscreen flag is cleared, meaning the user brought the status bar
     * back.
     */
    @Override
    public void onSystemUiVisibilityChange(final int visibility) {
        // Fullscreen flag cleared: the system UI is visible
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Runnable to re-hide the system UI after 5000ms
            hideUiRunnable = () -> {
                // Re-hide UI
                setImmersiveMode(false);
            };
            // Clearing every pending message first restarts the 5000ms countdown, so repeated
            // reveals leave only one re-hide scheduled.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(hideUiRunnable, 5000L);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id comes from the arguments on every creation, and buildItems uses it for
        // NewstreamMeta.
        newstreamId = getArguments().getString("newstream_id");
        boolean welcomeEnabled = getArguments().getBoolean("welcome_enabled");
        boolean hideSummary = getArguments().getBoolean("hide_summary");

        // On a restore these fields keep their defaults, so showWelcome stays false and no second
        // overlay appears.
        if (savedInstanceState == null) {
            showWelcome = welcomeEnabled;
            this.hideSummary = hideSummary;
        }

        // Must be set before setupViewPager runs, whether that is directly below or later from
        // buildItems.
        viewPager = view.findViewById(R.id.view_pager);

        items = restoreItems(savedInstanceState);

        // A null list means neither bundle had items, so the package is fetched and setupViewPager
        // runs only once the response arrives.
        if (items == null)
        {
            fetchPackage(savedInstanceState);

        } else {
            setupViewPager();
        }
    }

    /**
     * Removes the overlay added in setupViewPager once its transition has finished.
     */
    public void welcomeTransitionEnded() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("welcome_fragment");
        getChildFragmentManager().beginTransaction().remove(fragment).commit();
    }

    private void cancelWelcomeAnimation() {
        WelcomeFragment fragment = (WelcomeFragment)
                getChildFragmentManager().findFragmentByTag("welcome_fragment");
        if (fragment != null) {
            AnimatorSet animatorSet = fragment.getWelcomeAnimatorSet();
            if (animatorSet != null) {
                animatorSet.cancel();
            }
        }
    }

    /**
     * The subscription is kept until the view is destroyed; the result arrives on the main thread.
     */
    private void fetchPackage(@Nullable Bundle savedInstanceState) {
        // Prefers the saved id over the argument, matching the order used by restoreItems.
        String id = null;
        if (savedInstanceState != null) {
            id = (String) savedInstanceState.getSerializable("newstream_id");
        } else {
            id = getArguments().getString("newstream_id");
        }
        if (id != null){ // nothing is requested without an id
            disposables.add(videoPackageUseCase.fetchVideoPackage(new IndexRequest(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> this.buildItems(response),
                            throwable -> Timber.e(throwable.getMessage())));
        }
    }

    /**
     * Each ad emitted by the provider is added separately and the adapter refreshed, so pages
     * appear as ads arrive.
     */
    private void addAd(NewstreamAd ad) {
        pagerAdapter.addAd(ad);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Converts the fetched index into pager items, keeping only VideoPortraitStory entries; other
     * index types are dropped, so the list may be shorter than the response or empty.
     */
    private void buildItems(IndexResponse response) {
        items = new ArrayList<>();

        List<IndexData> indexDataList = response.getIndexData();

        meta = NewstreamMeta.create(newstreamId, response.getLastUpdated(),
                response.getAnalytics().getCounterName(), response.getMetadata().getAllowAdvertising());

        // Item order follows the response order, which sets page order in the pager.
        for (int i = 0; i < indexDataList.size(); i++) {
            IndexData data = indexDataList.get(i);

            if (data instanceof IndexData.VideoPortraitStory) {

                NewstreamItemImpl.Builder item = NewstreamItemImpl.builder();
                IndexData.VideoPortraitStory videoPortraitStory = (IndexData.VideoPortraitStory) data;

                item.id(videoPortraitStory.getId())
                        .url(videoPortraitStory.getUrl())
                        .shareUrl(videoPortraitStory.getUrl())
                        .title(videoPortraitStory.getTitle())
                        .summary(videoPortraitStory.getSummary())
                        .countername("")
                        .pageType("")
                        .section(videoPortraitStory.getSection())
                        .allowAdvertising(response.getMetadata().getAllowAdvertising())
                        .hideSummary(hideSummary);

                MediaSource mediaSource = videoPortraitStory.getMediaSource();
                if (mediaSource != null) {
                    String aspectRatio = mediaSource.getAspectRatio();

                    Long duration;
                    // Integer division truncates, e.g. 95500 ms becomes 95 s; a missing duration
                    // gives 0.
                    if (mediaSource.getDuration() != null) {
                        duration = mediaSource.getDuration() / 1000; // milliseconds to seconds
                    } else {
                        duration = 0L;
                    }
                    String holderImageId = mediaSource.getHolderImage();
                    String imageId = mediaSource.getImageUrl();

                    // portraitSafe is true only for the exact ratio string "9:16"; missing image
                    // ids become empty strings so the builder never gets null.
                    item.VPID(mediaSource.getId())
                            .portraitSafe(aspectRatio != null && aspectRatio.equals("9:16"))
                            .contentLength(duration.intValue())
                            .holderImageId(holderImageId != null ? holderImageId : "")
                            .imageId(imageId != null ? imageId : "");
                }

                items.add(item.build());
            }
        }
        // Built items and meta are now set, so pager setup can proceed as in the restored path.
        setupViewPager();
    }

    /**
     * Both values keep the layout fullscreen and stable so content does not jump; only show
     * decides whether the status bar is hidden.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setImmersiveMode(boolean show) {
        if (getActivity() != null) {
            View decorView = getActivity().getWindow().getDecorView();

            // show=false yields FULLSCREEN | LAYOUT_FULLSCREEN | LAYOUT_STABLE; show=true yields
            // just the two layout flags.
            int flags = show ? 0 : View.SYSTEM_UI_FLAG_FULLSCREEN;
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Used when the provider already holds loaded ads, adding them all in one batch before one
     * refresh.
     */
    private void showAds(List<NewstreamAd> ads) {
        pagerAdapter.addAds(ads);
        pagerAdapter.notifyDataSetChanged();
    }
}
