/*
 * Shows the screen at the end of a newstream: a background image, a count line and an animated
 * pips texture. The factory builds it through newInstance, which stores item, state and meta in
 * the arguments, and onCreate reads them back. onViewCreated binds the views and borrows the
 * progress bar from the parent NewstreamItemFragment, so the fragment only works nested inside
 * one. The parent pager then calls transformPage to slide that bar. Visibility hints start and
 * stop the animation, and onPause and onResume pause and resume the texture view.
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.graphics.AtlasMeta;
import bbc.mobile.news.v3.ui.newstream.items.ContentQuery;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsDelegate;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsProvider;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemAnalytics;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamProgressBar;
import bbc.mobile.news.v3.ui.opengl.GLAnimationRenderer;
import bbc.mobile.news.v3.ui.opengl.TransparentGLTextureView;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import javax.inject.Inject;

public class CompleteFragment extends ListenableFragment implements ViewPager.PageTransformer, NewstreamAnalyticsProvider, ContentQuery {
  /**
   * Passed to the shared progress bar; at 1.0 it is at least 0.25, so the bar's dot is drawn
   * filled.
   */
  public static final float COMPLETE_PROGRESS = 1.0f;
  @Inject
  ImageManager imageManager;
  private NewstreamItem newstreamItem;
  private ItemState itemState;
  private NewstreamMeta newstreamMeta;

  private ImageView backgroundView;
  private TransparentGLTextureView pipsTexture;
  private NewstreamProgressBar progressBar;
  private NewstreamAnalyticsDelegate analyticsDelegate;

  /**
   * The atlas is chosen from the current context, so this must run while the fragment is attached;
   * onViewCreated calls it before any startAnimation.
   */
  private void setUpRenderer(){
    AtlasMeta suitableAtlas = AtlasMeta.findSuitableAtlas(getContext());
    GLAnimationRenderer renderer = new GLAnimationRenderer(suitableAtlas);
    pipsTexture.setTransparentRenderer(renderer);
  }

  /**
   * The argument keys here must match the ones read in onCreate.
   */
  public static CompleteFragment newInstance(NewstreamItem newstreamItem, ItemState itemState, NewstreamMeta newstreamMeta) {
    Bundle args = new Bundle();
    args.putParcelable("last_newstream_item", newstreamItem);
    args.putParcelable("item_state", itemState);
    args.putParcelable("newstream_meta", newstreamMeta);

    CompleteFragment fragment = new CompleteFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public NewstreamItem getNewstreamItem() {
    return newstreamItem;
  }

  @Nullable
  @Override
  public NewstreamItemAnalytics getNewstreamItemAnalytics() {
    return analyticsDelegate;
  }

  public NewstreamItemFragment getNewstreamItemFragment() {
    return (NewstreamItemFragment) getParentFragment();
  }

  /**
   * Compares by reference, so an equal but separate item instance does not match.
   */
  @Override
  public boolean hasNewstreamItem(NewstreamItem item) {
    return newstreamItem == item;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach so imageManager is set before any later lifecycle step
    // uses it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments come only from newInstance; without meta, getNewstreamId below throws.
    Bundle args = getArguments();
    this.newstreamItem = args.getParcelable("last_newstream_item");
    this.itemState = args.getParcelable("item_state");
    this.newstreamMeta = args.getParcelable("newstream_meta");
    // The anonymous delegate reads newstreamMeta when it is called, not when it is built, and
    // reports the advertising flag as "1" or "0".
    this.analyticsDelegate = new NewstreamAnalyticsDelegate(newstreamMeta.getNewstreamId(), itemState, "completion-screen") {
      @Override
      public void appendCustomAnalyticsData(HashMap<String, String> labels) {
        labels.put("page_type", "app-generated");
        labels.put("b_ap_ad_enabled", newstreamMeta.isAdvertisingAllowed() ? "1" : "0");
      }

      @Override
      public String getCounterName() {
        return newstreamMeta.getCounterName();
      }

      @Override
      public void appendCustomCloseAnalyticsLabels(HashMap<String, String> labels) {

      }
    };
  }

  @NonNull
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.newstream_complete_fragment, container, false);
  }

  @Override
  public void onPause() {
    // Pauses the texture view before the fragment itself pauses; onResume does the reverse order.
    pipsTexture.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    pipsTexture.onResume();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    backgroundView = view.findViewById(R.id.item_background);
    pipsTexture = view.findViewById(R.id.pips_texture);
    // The bar belongs to the parent fragment and is shared, so colour and progress set here change
    // the parent's view.
    progressBar = getNewstreamItemFragment().getNewstreamProgress();
    TextView globeText = view.findViewById(R.id.complete_globe_text);

    // @formatter:off
    backgroundView.post(() -> ImageRequest.with(imageManager)
                                          .centerCrop()
                                          .fit()
                                          .load(newstreamItem.getImageId(), backgroundView.getWidth())
                                          .into(backgroundView));

    // The two arguments are min(10, total) and total; a total of 14 gives 10 and 14, and a total
    // of 6 gives 6 and 6.
    globeText.setText(String.format(String.valueOf(getText(R.string.newstream_x_of_x)), Math.min(10, itemState.getTotal()), itemState.getTotal()));
    // @formatter:on
    progressBar.setColorResource(R.color.index_red);
    progressBar.setProgress(COMPLETE_PROGRESS);
    setUpRenderer();
    // The hint may already be true before the view exists; setUserVisibleHint skips while
    // pipsTexture is null, so the animation starts here.
    if (getUserVisibleHint()) {
      pipsTexture.startAnimation();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The hint can arrive before onViewCreated, when the texture view is not bound yet.
    if (pipsTexture == null) {
      return;
    }
    if (isVisibleToUser) {
      pipsTexture.startAnimation();
    } else {
      pipsTexture.cancelAnimation();
    }
  }

  @Override
  public void transformPage(View view, float position) {
    // For a page to the left (-1 to 0), the bar moves by width times (position + 1): width 1000 at
    // -0.25 gives 750. For a page on or to the right, it moves by width times position: 0.5 gives
    // 500.
    if (position < 0) {
      progressBar.setTranslationX(view.getWidth() * (position + 1));
    } else if (position >= 0) {
      progressBar.setTranslationX(view.getWidth() * position);
    }
  }

  @Override
  public boolean hasNewstreamAd(NewstreamAd ad) {
    return false;
  }
}
