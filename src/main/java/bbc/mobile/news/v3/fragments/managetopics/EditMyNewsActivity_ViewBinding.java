/*
 * ButterKnife binding for EditMyNewsActivity: it looks up the container view once and clears it
 * again on unbind.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditMyNewsActivity_ViewBinding implements Unbinder {
  private EditMyNewsActivity target;

  @UiThread
  public EditMyNewsActivity_ViewBinding(EditMyNewsActivity target) {
    // With no explicit root, the window's decor view is searched, so binding must come after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyNewsActivity_ViewBinding(EditMyNewsActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMyNewsActivity target = this.target;
    // A second unbind fails, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
