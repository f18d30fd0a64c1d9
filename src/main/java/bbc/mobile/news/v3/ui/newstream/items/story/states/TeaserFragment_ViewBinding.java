/*
 * Looks up the teaser's container and image by id when constructed and assigns them to the
 * fragment, then clears them again on unbind.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeaserFragment_ViewBinding implements Unbinder {
    private TeaserFragment target;

    @UiThread
    public TeaserFragment_ViewBinding(TeaserFragment target, View source) {
        this.target = target;
        // Throws if a view with this id is missing or has another type.
        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.main_content_container, "field 'mContentContainer'", FrameLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.teaser_image, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaserFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw rather than silently succeed.
        this.target = null;
        target.mContentContainer = null;
        target.mImageView = null;
    }
}
