/*
 * Wraps one pager page: a child fragment built from a parcelable factory sits in a container
 * beneath a shared toolbar and progress bar. Toolbar clicks, back presses, analytics, content
 * queries and top-furniture state are passed to that child when it implements the matching
 * interface. transformPage masks, shifts and fades the page and slides the progress bar as the
 * swipe position changes. A visibility hint that arrives before onStart is held and replayed to
 * the child once started. Top-furniture animators fade the toolbar and set it GONE or VISIBLE when
 * the fade ends.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;
import bbc.mobile.news.v3.ui.graphics.ChevronCrossDrawable;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamProgressBar;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryAnimationFactory;
import bbc.mobile.news.v3.ui.newstream.items.story.TopFurnitureState;
import bbc.mobile.news.v3.ui.newstream.items.story.states.NewstreamStoryDataViewBinder;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TopFurnitureInvalidate;
import bbc.mobile.news.v3.ui.view.MaskLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareIntentCreator;

public class NewstreamItemFragment extends ListenableFragment
    implements ViewPager.PageTransformer, HandleBackPress, Toolbar.OnMenuItemClickListener, TopFurnitureState, NewstreamAnalyticsProvider {

    @Nullable
    private ItemState itemState;

    private FrameLayout progressContainer;
    private NewstreamProgressBar progressBar;
    private Toolbar toolbar;

    private Boolean pendingUserVisibleHint;
    private boolean started;

    /**
     * The factory and state go into the arguments so both survive recreation; itemState may be
     * null, as for ad pages, in which case progress binding and back handling are skipped.
     */
    public static NewstreamItemFragment newInstance(ParcelableFragmentFactory fragmentFactory, @Nullable ItemState itemState) {
        Bundle args = new Bundle();
        args.putParcelable("fragment_factory", fragmentFactory);
        args.putParcelable("key_item_state", itemState);

        NewstreamItemFragment fragment = new NewstreamItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is assumed non-null because newInstance always sets them.
        itemState = getArguments().getParcelable("key_item_state");
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.newstream_item_fragment, container, false);
        // A weak reference in the tag lets code holding the view reach this fragment without
        // keeping it alive once it is destroyed.
        view.setTag(new WeakReference<>(this));

        toolbar = view.findViewById(R.id.toolbar);

        ParcelableFragmentFactory fragmentFactory = getArguments().getParcelable("fragment_factory");
        // After recreation the child manager restores the earlier child, so adding again would
        // stack a second one; commitNow makes the new child findable at once for the instanceof
        // check below.
        if(getFragmentMaybe() == null) {
            getChildFragmentManager().beginTransaction().add(R.id.newstream_item_container, fragmentFactory.newFragment()).commitNow();
        }

        Context context = toolbar.getContext();
        ChevronCrossDrawable chevronCrossDrawable = new ChevronCrossDrawable(context);

        // The exit item has order 1 and share has order 0, so share sits before exit when both are
        // present.
        toolbar.getMenu()
                .add(0, R.id.action_toolbar_back, 1, R.string.newstream_exit)
                .setIcon(chevronCrossDrawable)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        if(getFragmentMaybe() instanceof NewstreamStoryFragment) {
            toolbar.getMenu()
                    .add(0, R.id.action_share, 0, R.string.share)
                    .setIcon(R.drawable.ic_share_white_24dp)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        toolbar.setOnMenuItemClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        toolbar.setOnMenuItemClickListener(null);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_toolbar_back:
                // Without an activity or state, as on ad pages, the click is still consumed but
                // does nothing.
                if (getActivity() == null || itemState == null) {
                    return true;
                }

                // With a single story the activity is finished outright; otherwise a normal back
                // press is sent.
                if (itemState.getTotal() == 1) {
                    getActivity().finish();
                } else {
                    getActivity().onBackPressed();
                }
                return true;

            case R.id.action_share:
                NewstreamItem newstreamItem = getNewstreamItem();
                if (newstreamItem != null && getActivity() != null) {
                    Intent intent = ShareIntentCreator.articleShareIntent(getActivity(), newstreamItem.getShareUrl(), newstreamItem.getTitle());
                    startActivity(intent);
                }
                return true;

            default:
                // Any other item goes to the child if it listens to toolbar clicks; otherwise it
                // is reported unhandled.
                return getFragmentMaybe() instanceof Toolbar.OnMenuItemClickListener &&
                        ((Toolbar.OnMenuItemClickListener) getFragmentMaybe()).onMenuItemClick(item);

        }
    }

    public NewstreamFragment getNewstreamFragment() {
        return (NewstreamFragment) getParentFragment();
    }

    public NewstreamItem getNewstreamItem() {
        // Requires a child that implements ContentQuery; with no child or another type the cast or
        // call fails.
        return ((ContentQuery) getFragmentMaybe()).getNewstreamItem();
    }

    @Nullable
    @Override
    public NewstreamItemAnalytics getNewstreamItemAnalytics() {
        Fragment fragment = getFragmentMaybe();
        // Throws rather than returning null when the child is missing or provides no analytics;
        // null comes back only if the child itself returns it.
        if (!(fragment instanceof NewstreamAnalyticsProvider)) {
            throw new IllegalArgumentException("NewstreamItemFragment must have a child fragment that implements NewstreamAnalyticsProvider");
        }
        return ((NewstreamAnalyticsProvider) fragment).getNewstreamItemAnalytics();
    }

    public NewstreamProgressBar getNewstreamProgress() {
        return progressBar;
    }

    public FrameLayout getNewstreamProgressContainer() {
        return progressContainer;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public boolean hasNewstreamAd(NewstreamAd ad) {
        return ((ContentQuery) getFragmentMaybe()).hasNewstreamAd(ad);
    }

    public boolean hasNewstreamItem(NewstreamItem newstreamItem) {
        return ((ContentQuery) getFragmentMaybe()).hasNewstreamItem(newstreamItem);
    }

    public List<Animator> invalidateTopFurniture(boolean visible, boolean shouldChevronPoint) {
        // Uses the child's current visibility, while manuallyInvalidateTopFurniture lets the
        // caller supply one.
        return createTopFurnitureAnimators(visible, shouldChevronPoint, getTopFurnitureVisibility());
    }

    public List<Animator> manuallyInvalidateTopFurniture(boolean visible, boolean shouldChevronPoint, @TopFurnitureVisibility int visibility) {
        return createTopFurnitureAnimators(visible, shouldChevronPoint, visibility);
    }

    @Override
    public boolean onBackPressed() {
        Fragment fragment = getFragmentMaybe();
        // Returns false, leaving the press unhandled, when there is no child or it does not handle
        // back presses.
        return fragment instanceof HandleBackPress && ((HandleBackPress) fragment).onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();

        started = true;

        // The held hint is replayed once and then cleared so a later start does not apply it
        // again.
        if(pendingUserVisibleHint != null) {
            setSafeUserVisibleHint(pendingUserVisibleHint);
            pendingUserVisibleHint = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressContainer = view.findViewById(R.id.newstream_progress_container);
        progressBar = view.findViewById(R.id.newstream_progress);

        NewstreamStoryDataViewBinder binder = new NewstreamStoryDataViewBinder(view);

        if (itemState != null) {
            binder.bindProgressBar(itemState);

            // A single-story state hides the whole progress container.
            if(itemState.getTotal() == 1) {
                progressContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // Before onStart only the latest hint is kept, overwriting any earlier one.
        if(isStarted()) {
            setSafeUserVisibleHint(visible);
        } else {
            pendingUserVisibleHint = visible;
        }
    }

    @CallSuper
    @Override
    public void transformPage(View page, float position) {

        Fragment fragment = getFragmentMaybe();
        if (fragment instanceof ViewPager.PageTransformer) {
            ((ViewPager.PageTransformer) fragment).transformPage(page, position);
        }

        // Now also transform the background of the page
        MaskLayout contentContainer = (MaskLayout) page;
        // Position is relative to the centred page: 0 is centred, -1 one page to the left, 1 one
        // page to the right.
        int pageWidth = contentContainer.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            contentContainer.setAlpha(0);
        } else if (position < 0) { // [-1,0)
            // For position -0.25 the right mask is 0.75 and the left 1, and the translation of a
            // quarter width offsets the pager's scroll so the page stays put while the mask
            // shrinks.
            float shadowProgress = 1 + position;
            contentContainer.setMaskRightPercentage(shadowProgress);
            contentContainer.setMaskLeftPercentage(1);
            contentContainer.setAlpha(1);
            contentContainer.setTranslationX(pageWidth * -position);

            // Negated so the helper always gets a progress from 0 to 1.
            updateMaskVisibility(-position, contentContainer);

            // With width 1000 and position -0.9 only 100 pixels remain; if the label is 150 wide
            // the bar moves left by 50 so its label stays with the visible edge.
            if((page.getWidth() * shadowProgress) < progressBar.getLabelWidth()) {
                progressBar.setTranslationX((page.getWidth() * shadowProgress) - progressBar.getLabelWidth());
            } else {
                progressBar.setTranslationX(0);
            }

            // Fades the child's view, e.g. alpha 0.75 at position -0.25; assumes the child has a
            // view.
            darkenContentContainer(-position, getItemView());

        } else if (position <= 1) { // [0,1]
            // For position 0.4 the left mask is 0.6 and the progress bar is pushed right by 0.4 of
            // the width.
            contentContainer.setMaskLeftPercentage(1 - position);
            contentContainer.setMaskRightPercentage(1);
            contentContainer.setAlpha(1);
            contentContainer.setTranslationX(pageWidth * -position);

            updateMaskVisibility(position, contentContainer);

            progressBar.setTranslationX(page.getWidth() * position);

            darkenContentContainer(position, getItemView());

        } else {
            contentContainer.setAlpha(0);
        }
    }

    @Override
    public int getTopFurnitureVisibility() {
        Fragment fragment = getFragmentMaybe();
        if(fragment instanceof TopFurnitureState) {
            return ((TopFurnitureState) fragment).getTopFurnitureVisibility();
        } else {
            // Falls back to 0 when the child does not expose top-furniture state.
            return 0;
        }
    }

    private boolean isStarted() {
        return started;
    }

    /**
     * May return null before the child is added; the pager adapter also calls it to tell complete
     * children apart.
     */
    Fragment getFragmentMaybe() {
        return getChildFragmentManager().findFragmentById(R.id.newstream_item_container);
    }

    private View getItemView() {
        return getFragmentMaybe().getView();
    }

    /**
     * The hint is dropped if no child exists yet.
     */
    private void setSafeUserVisibleHint(boolean visible) {
        if(getFragmentMaybe() == null) {
            return;
        }

        getFragmentMaybe().setUserVisibleHint(visible);
    }

    private void updateMaskVisibility(@FloatRange(from = 0.0, to = 1.0) float progress, MaskLayout contentContainer) {
        // Only an exact 1, a fully off-screen page, hides the container; any smaller value shows
        // it again.
        if (progress == 1) { // Completely hidden mask can now be turned off
            if (contentContainer.getVisibility() == View.VISIBLE) {
                contentContainer.setVisibility(View.GONE);
            }
        } else {
            if (contentContainer.getVisibility() == View.GONE) {
                contentContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Collects the child's animators first, then the chevron and toolbar fade; they are started
     * together only when visible is true, otherwise the list is returned unstarted for the caller.
     */
    private List<Animator> createTopFurnitureAnimators(boolean visible, boolean shouldChevronPoint, @TopFurnitureVisibility int visibility) {
        List<Animator> animations = new ArrayList<>();

        Fragment fragment = getFragmentMaybe();
        if(fragment instanceof TopFurnitureInvalidate) {
            animations.addAll(((TopFurnitureInvalidate) fragment).getTopFurnitureAnimators(visible, shouldChevronPoint, visibility));
        }

        animations.add(StoryAnimationFactory.crossChevronAnimator(getToolbar(), shouldChevronPoint));

        final ObjectAnimator fadeAnimator = StoryAnimationFactory.fadeInTopFurnitureAnimator(getToolbar(), visibility);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reads the fade's final value: 0 leaves the toolbar GONE, any other value makes
                // it VISIBLE; the cast assumes a float animator.
                float alphaValue = (float) fadeAnimator.getAnimatedValue();
                if (alphaValue == 0) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        animations.add(fadeAnimator);

        if(visible) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animations);
            set.start();
        }

        return animations;
    }

    /**
     * Sets alpha to 1 minus progress, so 0.3 gives 0.7.
     */
    public static void darkenContentContainer(@FloatRange(from = 0.0, to = 1.0) float progress, @NonNull View root) {
        root.setAlpha(1 - progress);
    }

}
