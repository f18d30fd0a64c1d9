/*
 * Finds the container FrameLayout in a SubMenuSettingsActivity, sets mContainer to it, and clears
 * the field on unbind. The one-argument constructor searches the window's decor view, which holds
 * that view only after setContentView.
 */
package bbc.mobile.news.v3.app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubMenuSettingsActivity_ViewBinding implements Unbinder {
  private SubMenuSettingsActivity target;

  @UiThread
  public SubMenuSettingsActivity_ViewBinding(SubMenuSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubMenuSettingsActivity_ViewBinding(SubMenuSettingsActivity target, View source) {
    this.target = target;

    // Throws, naming mContainer in the message, if source has no FrameLayout with this id.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'",
        FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMenuSettingsActivity target = this.target;
    // Guards against a second unbind; because target is cleared on the first call, a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
