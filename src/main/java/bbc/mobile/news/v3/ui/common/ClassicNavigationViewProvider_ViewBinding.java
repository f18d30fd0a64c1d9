/*
 * ButterKnife binding for ClassicNavigationViewProvider. The constructor finds the toolbar, drawer
 * layout, content frame and title view in the source hierarchy and writes them into the target's
 * fields. unbind sets each of them back to null. A view that is absent or of another type makes
 * the required lookup fail.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ClassicNavigationViewProvider_ViewBinding implements Unbinder {
  private ClassicNavigationViewProvider target;

  @UiThread
  public ClassicNavigationViewProvider_ViewBinding(ClassicNavigationViewProvider target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassicNavigationViewProvider target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mContent = null;
    target.mTitleView = null;
  }
}
