/*
 * Hosts one story page of a paged stream. It reads its item, page state and meta from its
 * arguments, binds the teaser views, and keeps a stack of child content fragments in the
 * newstream_item_content slot through a StackFragmentManager, with the teaser first and a video
 * fragment pushed later. A play event for this page's index starts a countdown animation whose end
 * pushes the video, and tapping the countdown cancels it. Back presses pop that stack; each stack
 * change refreshes the media info fade and the parent's top furniture, and rebinds the video
 * history icon. Visibility hints that arrive before onStart are held and replayed there, and pager
 * transforms fade and slide the details container.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.newstream.items.ContentQuery;
import bbc.mobile.news.v3.ui.newstream.items.HandleBackPress;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsDelegate;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsProvider;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemAnalytics;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.EventActionPlay;
import bbc.mobile.news.v3.ui.newstream.items.story.states.NewstreamStoryDataViewBinder;
import bbc.mobile.news.v3.ui.newstream.items.story.states.NewstreamStoryItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TopFurnitureInvalidate;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.VideoFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.quarator.echo.interfaces.Echo;

public class NewstreamStoryFragment extends ListenableFragment
    implements
    HandleBackPress,
    FragmentManager.OnBackStackChangedListener,
    TopFurnitureState,
    TopFurnitureInvalidate,
    NewstreamAnalyticsProvider,
    ViewPager.PageTransformer,
    ContentQuery,
    PlayingState {

    /**
     * Distance in pixels that the details container slides down at a full teaser fade, computed
     * once from the app context when the class loads.
     */
    private static final float translationDistance = Utils.dipToPixels(ContextManager.getContext(), 50);

    /**
     * With factor 0.6 the curve is 1-(1-x)^1.2, a milder ease-out than the default factor of 1;
     * applyTeaserFade runs the pager offset through it.
     */
    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(0.6f);

    /**
     * Item, page state and meta are read back from the arguments in onCreate and stay null before
     * that.
     */
    private NewstreamItem item;
    private ItemState itemState;
    private NewstreamMeta meta;

	@Inject
	Echo echo;

	@Inject
	@Named("item-fetcher")
	ItemFetcher<ItemContent> itemFetcher;

    /**
     * Latest visibility hint received before onStart; a later call overwrites an earlier one,
     * onStart replays it and resets it to null, and null means nothing is pending.
     */
    @Nullable
    private Boolean pendingUserVisibleHint = null;

    @BindView(R.id.newstream_tint_overlay)
	View mTintOverlay;

    @BindView(R.id.teaser_media_info_container)
    FrameLayout mMediaInfoContainer;

    @BindView(R.id.teaser_media_info_inner_container)
	LinearLayout mMediaInfoInnerContainer;
	@BindView(R.id.teaser_media_info_icon)
	ImageView mMediaInfoIcon;
    @BindView(R.id.countdown_view)
    LottieAnimationView mCountDownView;

    @BindView(R.id.newstream_summary)
	TextView mSummary;
    @BindView(R.id.newstream_details_container)
	View mDetailContainer;

    private NewstreamAnalyticsDelegate analyticsDelegate;

    /**
     * Created in onCreateView; bindVideoState writes the media duration or label through it, so it
     * must exist before any video state arrives.
     */
    private NewstreamStoryDataViewBinder dataBinder;

	/**
	 * Null until onCreateView builds it over the media info container.
	 */
	@Nullable
	private PlayButtonHelper playButtonHelper;
	/**
	 * Set in onStart and never set back to false in this class; setUserVisibleHint uses it to
	 * choose between applying a hint and queuing it.
	 */
	private boolean started;

    /**
     * Built in onCreate from the child fragment manager and the saved state, so a restored page
     * can get back the child stack it had.
     */
    private StackFragmentManager stackManager;

    /**
     * The three argument keys must match the ones onCreate reads; a fragment built any other way
     * has no arguments and onCreate fails on them.
     */
    public static NewstreamStoryFragment newTeaserInstance(NewstreamItem item, ItemState state, NewstreamMeta meta) {
		Bundle args = new Bundle();
        args.putParcelable("newstream_item", item);
        args.putParcelable("page_state", state);
        args.putParcelable("newstream_meta", meta);
        NewstreamStoryFragment fragment = new NewstreamStoryFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Progress is reset to zero before cancelling, so the next play starts from the beginning;
	 * when nothing is animating this does nothing. The view must be bound.
	 */
	public void cancel() {
        if (mCountDownView.isAnimating()) {
            mCountDownView.setProgress(0.0f);
            mCountDownView.cancelAnimation();
        }
    }

    /**
     * Delivered through the EventBus subscription made in onCreateView. Only a shown page with a
     * true visibility hint whose current index equals the event's index starts its countdown, so
     * the other pages ignore the same event.
     */
    @EventBus.EventMethod
    @Keep
	@SuppressLint("unused")
    public void eventPlay(EventActionPlay event) {
        if(isVisible() && getUserVisibleHint() && event.getIndexToPlay() == itemState.getCurrentIndex()) {
            startCountdown();
        }
    }

    @Deprecated
    public Echo getEcho() {
        return echo;
    }

	@Override
	public NewstreamItem getNewstreamItem() {
		return item;
	}

    @Override
    public NewstreamItemAnalytics getNewstreamItemAnalytics() {
        return analyticsDelegate;
    }

    /**
     * Casts the parent, so this fragment must be nested in a NewstreamItemFragment.
     */
    public NewstreamItemFragment getNewstreamItemFragment() {
        return (NewstreamItemFragment) getParentFragment();
    }

	public PlayButtonHelper getPlayButtonHelper() {
		return playButtonHelper;
	}

    public StackFragmentManager getStackFragmentManager() {
        return stackManager;
    }

    @Override
    public List<Animator> getTopFurnitureAnimators(
        final boolean skipAnimation,
        final boolean keepInStack,
        @TopFurnitureVisibility
        final int visibility) {
	    // Returns unstarted animators; the caller decides how to play them.
	    List<Animator> result = new ArrayList<>();

        // Always animate the background
        result.add(StoryAnimationFactory.fadeInTopFurnitureAnimator(progressContainer,
                visibility));

        if (!isPlayingVideo() || mDetailContainer.getVisibility() == View.VISIBLE) {
            // Only animate mDetailContainer when it is not playing video or is still visible.
            ObjectAnimator detailsFragmentAnimator = StoryAnimationFactory.fadeInTopFurnitureAnimator(mDetailContainer, visibility);
            detailsFragmentAnimator.addListener(new AnimatorListenerAdapter() {
                // a GONE visibility hides and disables the details container
                @Override
                public void onAnimationEnd(final Animator animation) {
                    super.onAnimationEnd(animation);
                    mDetailContainer.setEnabled(visibility != TopFurnitureState.GONE);
                    mDetailContainer.setVisibility(visibility == TopFurnitureState.GONE ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onAnimationStart(final Animator animation) {
                    super.onAnimationStart(animation);
                    mDetailContainer.setEnabled(visibility != TopFurnitureState.GONE);
                    mDetailContainer.setVisibility(visibility == TopFurnitureState.GONE ? View.GONE : View.VISIBLE);
                }
            });
            result.add(detailsFragmentAnimator);

        }
	    return result;
    }

    @Override
    @TopFurnitureVisibility
    public int getTopFurnitureVisibility() {
	    // Delegates to the current child content fragment, and falls back to VISIBLE while the
	    // slot is empty.
	    TopFurnitureState fragment = getContentFragment();
        return fragment != null ? fragment.getTopFurnitureVisibility() : View.VISIBLE;
    }

    @Override
    public boolean hasNewstreamItem(final NewstreamItem newstreamItem) {
        // Compares by identity, so an equal but separate item instance does not match.
        return item == newstreamItem;
    }

    /**
     * Fades the inner media info container only when its alpha disagrees with the playback state.
     * For example, a playing video with alpha 1.0 gets an animator with the flag false, and a
     * stopped video at alpha 0.4 gets one with the flag true. When they already agree, nothing is
     * added for it. The parent's top furniture animators are appended, and the whole list plays
     * together.
     */
    public void invalidateMediaContainer() {
        List<Animator> animatorList = new ArrayList<>();

        if((isPlayingVideo() && mMediaInfoInnerContainer.getAlpha() == 1.0f)
            || (!isPlayingVideo() && mMediaInfoInnerContainer.getAlpha() != 1.0f )) {
            mMediaInfoInnerContainer.clearAnimation();
            animatorList.add(StoryAnimationFactory.viewFadeOutAnimator(mMediaInfoInnerContainer, !isPlayingVideo()));
        }

        animatorList.addAll(getNewstreamItemFragment().invalidateTopFurniture(false, true));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);

        Collections.sort(animatorList,
			(o1, o2) -> (int)(o1.getStartDelay() - o2.getStartDelay()));

        animatorSet.start();
    }

    @Override
    public boolean isPlayingVideo() {
	    // True only when the slot holds a VideoFragment that is neither being removed nor detached
	    // and that itself reports playing.
	    Fragment fragment = getContentFragment();
        return fragment instanceof VideoFragment &&
            !fragment.isRemoving() && !fragment.isDetached() &&
            ((VideoFragment) fragment).isPlayingVideo();
    }

    @Override
    public void onAttach(final Context context) {
	    // Injection runs before super.onAttach, so echo and itemFetcher are set before the rest of
	    // the lifecycle runs.
	    AndroidSupportInjection.inject(this);
	    super.onAttach(context);
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is left entirely to the child stack, and its result is returned unchanged.
        return stackManager.popBackStack();
    }

    @Override
    public void onBackStackChanged() {
        // A stack change, such as the teaser giving way to the video or a pop back, can change
        // isPlayingVideo. The media fade and the play icon state are therefore refreshed here.
        invalidateMediaContainer();

        getNewstreamItemFragment().getNewstreamFragment().getVideoStateHelper()
            .getState(item, this::bindVideoState);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stack manager is created before the arguments are read and before any view exists,
        // so that show() and onSaveInstanceState can rely on it.
        stackManager = new StackFragmentManager(getChildFragmentManager(),
            this, savedInstanceState);

        Bundle args = getArguments();
        item = args.getParcelable("newstream_item");
        itemState = args.getParcelable("page_state");
        meta = args.getParcelable("newstream_meta");
        analyticsDelegate = new StoryItemNewstreamAnalyticsDelegate(meta, itemState, item);
    }

	@Override
	@SuppressLint("CheckResult")
	@NonNull
	public View onCreateView(LayoutInflater inflater,
		@Nullable ViewGroup container,
		@Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.newstream_story_fragment,
			container,
			false);

        // Paired with the unsubscribe in onDestroyView, so play events reach this page only while
        // its view exists.
        EventBus.get().subscribe(this);

        // Fills the @BindView fields; the play helper, the click stream and every later view
        // access below depend on this having run.
        ButterKnife.bind(this, root);

        playButtonHelper = new PlayButtonHelper(mMediaInfoInnerContainer);

        // A tap on the countdown first hides it and brings the icon back, then cancel() rewinds
        // and stops the animation.
        RxView.clicks(mCountDownView)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext(next -> hideCountdown())
            .subscribe(next -> cancel());

        // Taken from the parent; getTopFurnitureAnimators always fades it as the background.
        progressContainer = getNewstreamItemFragment().getNewstreamProgressContainer();

        dataBinder = new NewstreamStoryDataViewBinder(root);
		dataBinder.bindAll(item, itemState);

        // Resets the stack manager's saved-instance flag once a view exists again; onStart does
        // the same.
        getStackFragmentManager().setInstanceSaved(false);

        return root;
	}

	@Override
	public void onDestroyView() {
        // Unsubscribing comes first, so no play event can start a countdown on views that are
        // being torn down.
        EventBus.get().unsubscribe(this);

        getStackFragmentManager().popBackStack(null);

        // Dropping the countdown listeners stops an ending animation from starting a video after
        // the view is gone.
        mCountDownView.removeAllAnimatorListeners();

        getNewstreamItemFragment().getNewstreamFragment().getVideoStateHelper()
            .removeStateChangedListener(item);
		super.onDestroyView();
	}

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The child stack is written into the bundle before the superclass saves its own state.
        getStackFragmentManager().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
	public void onStart() {
		super.onStart();
        // started must be set before the pending hint is replayed, because setUserVisibleHint
        // would otherwise just queue the hint again.
        getStackFragmentManager().setInstanceSaved(false);

		started = true;

        if (pendingUserVisibleHint != null) {
            setUserVisibleHint(pendingUserVisibleHint);
            pendingUserVisibleHint = null;
        }
	}

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The teaser is added only when the slot is empty, so a child already restored there, such
        // as a video after recreation, is kept.
        if(getChildFragmentManager().findFragmentById(R.id.newstream_item_content) == null) {
            show(TeaserFragment.newInstance(meta, item, itemState), "teaser_fragment");
        }

        // Asks for this item's video history so the icon and label match it as soon as the view
        // exists.
        getNewstreamItemFragment().getNewstreamFragment().getVideoStateHelper()
            .getState(item, this::bindVideoState);
    }

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
        // Once started, the hint goes to this fragment and to the current child, and the media
        // container is refreshed. Before that, only the value is stored.
        if (started) {
            super.setUserVisibleHint(isVisibleToUser);
            ListenableFragment fragment = getContentFragment();
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
            invalidateMediaContainer();

        } else {
            pendingUserVisibleHint = isVisibleToUser;
        }
        // A page turning invisible hides its countdown, once its view exists, even before it has started.
        if (!isVisibleToUser && mCountDownView != null) {
            hideCountdown();
        }
	}

    public void show(Fragment fragment, String tag) {
	   stackManager.show(fragment, tag);
	}

	/**
	 * Pushes a new VideoFragment onto the child stack; the countdown end calls this with true.
	 */
	public void startVideo(boolean playOnComplete) {

		VideoFragment videoFragment = VideoFragment.newInstance(meta,
				item,
				itemState,
				playOnComplete);
		show(videoFragment, "video_fragment");
	}

	/**
	 * The pager passes 0 for the centred page and -1 or 1 for a page one width away. Only the
	 * absolute value drives the fade, so both sides fade the same way; for example, -0.3 and 0.3
	 * both apply a fade of 0.3.
	 */
	@Override
	public void transformPage(final View view, final float position) {
        NewstreamStoryItemFragment fragment = getContentFragment();
        if (fragment != null) {
            fragment.transformPage(view, position);
        }

		if(position < 0.0f) {
			applyTeaserFade(-position);
		} else if(position >= 0.0f){
			applyTeaserFade(position);
		}
	}

    /**
     * Assigned in onCreateView from the parent's progress container.
     */
    private FrameLayout progressContainer;

    private void hideCountdown(){
        mCountDownView.setVisibility(View.GONE);
        mMediaInfoIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the icon for the countdown and replaces every listener with a single end listener, so
     * repeated play events do not stack up video starts. When the animation ends, the icon comes
     * back and the video starts with playOnComplete true.
     */
    private void startCountdown() {
        mCountDownView.setVisibility(View.VISIBLE);
        mMediaInfoIcon.setVisibility(View.GONE);
        mCountDownView.removeAllAnimatorListeners();
        mCountDownView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                hideCountdown();
                startVideo(true);
            }
        });
        mCountDownView.playAnimation();

    }

    /**
     * Unplayed shows the play icon with the duration, resume shows the play icon with the resume
     * label, and watched shows the replay icon with the watch-again label. Any other state leaves
     * the views as they are.
     */
    private void bindVideoState(final VideoHistory videoState) {
        switch (videoState.getState()) {
            case VideoHistory.UNPLAYED:
                mMediaInfoIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                dataBinder.bindMediaDuration(item);
                break;
            case VideoHistory.RESUME:
                mMediaInfoIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                dataBinder.bindMediaLabel(getString(R.string.newstream_resume));
                break;
            case VideoHistory.WATCHED:
                mMediaInfoIcon.setImageResource(R.drawable.ic_replay_white_24dp);
                dataBinder.bindMediaLabel(getString(R.string.newstream_watch_again));
                break;
        }
    }


	/**
	 * Casts whatever occupies the content slot, so every child shown through the stack must be a
	 * NewstreamStoryItemFragment; returns null when the slot is empty.
	 */
	private NewstreamStoryItemFragment getContentFragment() {
        return (NewstreamStoryItemFragment) getChildFragmentManager()
                .findFragmentById(R.id.newstream_item_content);
    }

    @Override
    public boolean hasNewstreamAd(final NewstreamAd newstreamAd) {
        return false;
    }
    /**
     * Worked example for a fraction of 0.5: the interpolator gives 1-0.5^1.2 ≈ 0.565, and times
     * 1.7 that is ≈ 0.96. Alpha becomes ≈ 0.04 and the slide is ≈ 48dp of the 50dp. From a
     * fraction of about 0.52 on, the cap of 1 holds, so the container is fully transparent and
     * fully shifted.
     */
    private void applyTeaserFade(@FloatRange(from = 0, to = 1) float fraction) {
        float intermediateFraction = decelerateInterpolator.getInterpolation(fraction);
        intermediateFraction = Math.min(1,intermediateFraction * 1.7f);

        mDetailContainer.setAlpha(1.0f - intermediateFraction);
        mDetailContainer.setTranslationY(intermediateFraction * translationDistance);
    }
}
