/*
 * Looks up each @BindView view of NewstreamStoryFragment by id under the inflated root and stores
 * it in the fragment's field, then clears all of them on unbind.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class NewstreamStoryFragment_ViewBinding implements Unbinder {
  private NewstreamStoryFragment target;

  @UiThread
  public NewstreamStoryFragment_ViewBinding(NewstreamStoryFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent, or, for the typed lookups, when the view has
    // another class. The quoted field name appears in the error message.
    target.mTintOverlay = Utils.findRequiredView(source, R.id.newstream_tint_overlay, "field 'mTintOverlay'");
    target.mMediaInfoContainer = Utils.findRequiredViewAsType(source, R.id.teaser_media_info_container, "field 'mMediaInfoContainer'", FrameLayout.class);
    target.mMediaInfoInnerContainer = Utils.findRequiredViewAsType(source, R.id.teaser_media_info_inner_container, "field 'mMediaInfoInnerContainer'", LinearLayout.class);
    target.mMediaInfoIcon = Utils.findRequiredViewAsType(source, R.id.teaser_media_info_icon, "field 'mMediaInfoIcon'", ImageView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountDownView'", LottieAnimationView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.newstream_summary, "field 'mSummary'", TextView.class);
    target.mDetailContainer = Utils.findRequiredView(source, R.id.newstream_details_container, "field 'mDetailContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewstreamStoryFragment target = this.target;
    // Unbinding works once; a second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field is null, which is why code such as setUserVisibleHint checks
    // mCountDownView for null before touching it.
    target.mTintOverlay = null;
    target.mMediaInfoContainer = null;
    target.mMediaInfoInnerContainer = null;
    target.mMediaInfoIcon = null;
    target.mCountDownView = null;
    target.mSummary = null;
    target.mDetailContainer = null;
  }
}
