/*
 * Supplies the views a toolbar configuration works on: inflate creates the layout, after which the
 * getters return its toolbar, content frame and optional drawer.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

@Deprecated
public interface NavigationViewProvider {

    ViewGroup inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent);

    /**
     * Null when the layout has no drawer, as with the search and wrapping providers, so callers
     * such as ToolbarDelegate check before using it.
     */
    @Nullable
    DrawerLayout getDrawerLayout();

    @NonNull
    FrameLayout getContentLayout();

    @NonNull
    Toolbar getToolbar();

}
