/*
 * Looks up the toolbar of an ItemActivity, stores it in mToolbar, and clears that field again on
 * unbind. The one-argument constructor searches the activity's whole decor view, so it can find
 * the toolbar only after the layout has been set.
 */
package bbc.mobile.news.v3.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemActivity_ViewBinding implements Unbinder {
  private ItemActivity target;

  @UiThread
  public ItemActivity_ViewBinding(ItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemActivity_ViewBinding(ItemActivity target, View source) {
    this.target = target;

    // Throws if source holds no Toolbar with this id; the quoted field name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.item_toolbar, "field 'mToolbar'",
        Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
