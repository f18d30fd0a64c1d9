/*
 * Toolbar chrome provider without a title view. inflate loads menu_toolbar_furniture and binds its
 * content frame, drawer layout and toolbar into the fields that the getters return.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Navigation view provider that inflates the menu toolbar furniture and exposes its content
 * layout, drawer layout and toolbar. It does not manage a title view.
 */

@Deprecated
public class MenuNavigationViewProvider implements NavigationViewProvider {

    @BindView(R.id.content)
    FrameLayout mContent;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * The getters return their fields without any check, so each one is null until inflate has
     * bound it.
     */
    @NonNull
    @Override
    public FrameLayout getContentLayout() {
        return mContent;
    }

    @Nullable
    @Override
    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    @NonNull
    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public ViewGroup inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.menu_toolbar_furniture, container, attachToParent);
        // Views are bound from the hierarchy that inflate returns, which is the container itself
        // when attachToParent is true.
        ButterKnife.bind(this, view);
        return view;
    }
}
