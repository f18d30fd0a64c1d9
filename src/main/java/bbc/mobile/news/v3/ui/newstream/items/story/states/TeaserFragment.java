/*
 * Shows one newstream item as a teaser image inside a story page: dimmed by its watch state,
 * slowly zoomed when the page becomes visible, and starting video when tapped. newInstance puts
 * the item into the arguments that onCreate reads back, and onCreate also takes the
 * VideoStateHelper from the parent chain. The view fields exist only between ButterKnife binding
 * in onCreateView and unbinding in onDestroyView, the same window as the event bus subscription.
 * The image centre measured after layout is the pivot for the zoom in setUserVisibleHint.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryAnimationFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class TeaserFragment
    extends NewstreamStoryItemFragment
    implements ViewPager.PageTransformer
{
    public static final String FRAGMENT_TAG = "teaser_fragment";

    @Inject
    ImageManager imageManager;

    /**
     * Zoom pivot in pixels; it stays 0, a top-left pivot, until the image has been measured.
     */
    private int centerX;
    private int centerY;

    private VideoStateHelper videoStateHelper;
    private Unbinder unbinder;
    private bbc.mobile.news.v3.model.app.newstream.NewstreamItem item;


    @Override
    public int getTopFurnitureVisibility()
    {
        return View.VISIBLE;
    }

    @BindView(R.id.main_content_container) FrameLayout mContentContainer;

    @BindView(R.id.teaser_image) ImageView mImageView;

    /**
     * Only "newstream_item" is read back in this class, in onCreate.
     */
    public static TeaserFragment newInstance(
        final NewstreamMeta newstreamMeta,
        final NewstreamItem newstreamItem,
        final ItemState itemState)
    {
        final Bundle args = new Bundle();

        args.putParcelable("newstream_item", newstreamItem);
        args.putParcelable("newstream_meta", newstreamMeta);
        args.putParcelable("page_state", itemState);

        final TeaserFragment teaserFragment = new TeaserFragment();
        teaserFragment.setArguments(args);
        return teaserFragment;
    }

    @Nullable
    @Override
    protected View getDarkenView()
    {
        return this.mContentContainer;
    }

    @Override
    public NewstreamStoryFragment getStoryFragment()
    {
        // Hosting this under a parent of another type makes the cast throw ClassCastException.
        return (NewstreamStoryFragment)getParentFragment();
    }


    @Override
    public void onAttach(final Context context)
    {
        // Injecting before super.onAttach fills imageManager before any later lifecycle step uses
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        item = getArguments().getParcelable("newstream_item");
        videoStateHelper = getStoryFragment().getNewstreamItemFragment().getNewstreamFragment().getVideoStateHelper();
    }


    @Nullable
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.newstream_teaser_fragment, container, false);
        // Kept for onDestroyView; unbinding nulls both view fields, and unbinding twice throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView()
    {
        EventBus.get().unsubscribe(this);
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onStart()
    {
        super.onStart();

        // The callback runs at once if this item's vpid is cached, otherwise when the helper next
        // receives a fetched batch.
        videoStateHelper.getState(item, videoHistory -> applyWatchedAlpha(videoHistory));
    }


    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        EventBus.get().subscribe(this);

        mContentContainer.setOnClickListener(view1 -> getStoryFragment().startVideo(false));

        mImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(
                final View v,
                final int left,
                final int top,
                final int right,
                final int bottom,
                final int oldLeft,
                final int oldTop,
                final int oldRight,
                final int oldBottom)
            {
                // Removing itself first limits loading to the first layout; the requested width is
                // the laid-out width, so left 0 and right 1080 asks for 1080 pixels.
                mImageView.removeOnLayoutChangeListener(this);
                ImageRequest.with(imageManager)
                    .centerCrop()
                    .fit()
                    .load(item.getImageId(), right - left)
                    .into(mImageView);
            }
        });

        clearPendingRemovals();
    }


    @Override
    public boolean onBackPressed()
    {
        return false;
    }


    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // mImageView is null when no view is bound, as this hint can arrive outside the view's
        // lifetime; a scaleX other than 1 means the image is already scaled, so a repeated hint
        // does not restart the zoom.
        if (isVisibleToUser && mImageView != null && mImageView.getScaleX() == 1f)
        {
            // Scales from 1.0 to 1.14 over 8000 ms about the measured centre; a 1080 by 608 image
            // zooms about (540, 304).
            StoryAnimationFactory.viewZoom(mImageView, centerX, centerY, 1.0f, 1.14f, 8000L).start();
        }
    }

    // records the image centre once it has been measured, used as the zoom pivot
    private void clearPendingRemovals()
    {
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Integer halves round down: a width of 1081 gives centerX 540.
                centerX = mImageView.getMeasuredWidth() / 2;
                centerY = mImageView.getMeasuredHeight() / 2;
                // Removed after the first pass, so later layouts do not move the pivot.
                Utils.removeOnGlobalLayoutListener(mImageView, this);
            }
        });
    }

    private void applyWatchedAlpha(final VideoHistory history)
    {
        // WATCHED gives alpha 0.2 and any other state gives 0.8, so the image is never fully
        // opaque.
        final boolean watched = history.getState() == VideoHistory.WATCHED;

        mImageView.setAlpha(watched ? 0.2f : 0.8f);
    }
}
