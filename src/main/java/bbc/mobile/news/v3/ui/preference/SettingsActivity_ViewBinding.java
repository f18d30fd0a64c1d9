/*
 * Assigns the activity's mContainer from the R.id.container view and clears it again in unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package bbc.mobile.news.v3.ui.preference;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity activity;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity activity) {
    // With no source view given, the lookup searches the whole window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity activity, View source) {
    this.activity = activity;

    activity.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared first, so any later unbind call hits the check above.
    this.activity = null;

    activity.mContainer = null;
  }
}
