/*
 * Binds SearchNavigationViewProvider's three view fields to views found by id under a source view,
 * and clears them on unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SearchNavigationViewProvider_ViewBinding implements Unbinder {
    private SearchNavigationViewProvider target;

    @UiThread
    public SearchNavigationViewProvider_ViewBinding(SearchNavigationViewProvider target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearchView'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchNavigationViewProvider target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any repeat call fails the check
        // above.
        this.target = null;

        target.mToolbar = null;
        target.mContent = null;
        target.mSearchView = null;
    }
}
