/*
 * Finds the container FrameLayout of a PictureGalleryGridActivity, assigns it to mContainer, and
 * sets that field to null on unbind. The one-argument form searches the window's decor view, so it
 * must run after setContentView, as it does in onCreate.
 */
package bbc.mobile.news.v3.app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PictureGalleryGridActivity_ViewBinding implements Unbinder {
  private PictureGalleryGridActivity target;

  @UiThread
  public PictureGalleryGridActivity_ViewBinding(PictureGalleryGridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureGalleryGridActivity_ViewBinding(PictureGalleryGridActivity target, View source) {
    this.target = target;

    // Throws an error naming mContainer if the layout has no FrameLayout with this id.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'",
        FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureGalleryGridActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
