/*
 * Binds and clears the four optional view fields of a NewstreamStoryDataViewBinder. The
 * constructor looks each id up under the source view as the field's type, and unbind sets the
 * fields back to null.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewstreamStoryDataViewBinder_ViewBinding implements Unbinder {
  private NewstreamStoryDataViewBinder target;

  @UiThread
  public NewstreamStoryDataViewBinder_ViewBinding(NewstreamStoryDataViewBinder target, View source) {
    this.target = target;

    // The optional lookup yields null when the id is absent, which matches the @Nullable fields.
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.newstream_title, "field 'mTitle'", TextView.class);
    target.mSummary = Utils.findOptionalViewAsType(source, R.id.newstream_summary, "field 'mSummary'", TextView.class);
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.newstream_progress, "field 'mProgressBar'", NewstreamProgressBar.class);
    target.mDurationView = Utils.findOptionalViewAsType(source, R.id.newstream_duration, "field 'mDurationView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewstreamStoryDataViewBinder target = this.target;
    // Unbinding works once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSummary = null;
    target.mProgressBar = null;
    target.mDurationView = null;
  }
}
