/*
 * Base for one ad page in the news stream, tied to its ad by an integer index that createArguments
 * puts in the fragment arguments. onAttach injects adProvider and onCreate reads the index.
 * onCreateView inflates the header and the subclass layout, and onViewCreated re-reads the index,
 * installs the header in the parent and wires the learn-more click. Each getAd call looks the ad
 * up again, and an impression is recorded whenever the page becomes visible.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.newstream.items.ContentQuery;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsProvider;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemAnalytics;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Abstract fragment shown inside a {@link NewstreamItemFragment}. It hides the parent's toolbar so
 * it will not show on top of the ad UI and adds an ad header with a "learn more" button.
 */
public abstract class AdFragment extends ListenableFragment implements NewstreamAnalyticsProvider,
        ContentQuery {

    private static final String TAG = AdFragment.class.getSimpleName();

    /**
     * One key serves both arguments and saved state; TAG is AdFragment's own name, so every
     * subclass uses the same key.
     */
    private static final String KEY_INDEX = TAG + ".BUNDLE_KEY_INDEX";

    /**
     * Filled by injection in onAttach; getAd reads it, so a lookup before attach finds it null.
     */
    @Inject
    NewstreamAdProvider adProvider;

    /**
     * Inflated alongside the fragment view but not part of it; onViewCreated moves it into the
     * parent's container.
     */
    private View headerView;

    /**
     * Position passed to adProvider; set in onCreate and set again in onViewCreated.
     */
    private int index;

    abstract void onLearnMoreClicked();

    @LayoutRes
    abstract int getLayoutId();

    /**
     * onCreate and resolveIndex read the index from these arguments, so a fragment must be given
     * them before it is created.
     */
    static Bundle createArguments(int index) {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, index);
        return bundle;
    }

    @Override
    public boolean hasNewstreamItem(NewstreamItem item) {
        // Ad pages hold no stream item, so they match only through hasNewstreamAd.
        return false;
    }

    @Override
    public boolean hasNewstreamAd(final NewstreamAd ad) {
        // Reference comparison: only the very object the provider returns for this index matches.
        return (getAd() == ad);
    }

    @Nullable
    @Override
    public NewstreamItemAnalytics getNewstreamItemAnalytics() {
        return null;
    }

    @Override
    public NewstreamItem getNewstreamItem() {
        return null;
    }

    private NewstreamItemFragment getNewstreamItemFragment() {
        // The parent must be a NewstreamItemFragment, or the cast throws ClassCastException.
        return (NewstreamItemFragment) getParentFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so adProvider is set before any later callback
        // uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt(KEY_INDEX);
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false: the header stays detached until onViewCreated adds it and gives
        // it FrameLayout params.
        headerView = inflater.inflate(R.layout.layout_newstream_ad_header, container, false);

        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_INDEX, index);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final NewstreamItemFragment parent = getNewstreamItemFragment();

        parent.getToolbar().setVisibility(View.GONE);

        parent.getNewstreamProgressContainer().addView(headerView);

        headerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        parent.getNewstreamProgress().setBackgroundResource(
                R.drawable.teaser_toolbar_background_gradient_alpha_60);

        // When there is saved state, its value replaces the one read in onCreate; the getAd call
        // below uses the result.
        index = resolveIndex(savedInstanceState);

        // Fetched once, so the listener keeps this instance; a null ad only skips performClick.
        final NewstreamAd ad = getAd();

        // The click is handed to the ad, when there is one, before the subclass hook runs.
        headerView.findViewById(R.id.learn_more).setOnClickListener(v -> {
            if (ad != null) {
                ad.performClick();
            }
            onLearnMoreClicked();
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the hint turns true, another impression is recorded; a null ad is skipped.
        if (isVisibleToUser) {
            final NewstreamAd ad = getAd();
            if (ad != null) {
                ad.recordImpression();
            }
        }
    }

    private int resolveIndex(@Nullable Bundle savedInstanceState) {
        // Saved state wins over arguments; both carry the same key, so an index of 3 given to
        // createArguments is saved and restored as 3.
        return (savedInstanceState == null) ? getArguments().getInt(KEY_INDEX)
                : savedInstanceState.getInt(KEY_INDEX);
    }

    NewstreamAd getAd() {
        // Looked up anew on each call and may be null, which the callers check.
        return adProvider.getAd(index);
    }
}
