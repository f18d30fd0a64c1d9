/*
 * Inflates the search toolbar layout and exposes its toolbar, content frame and search field,
 * which ButterKnife binds during inflate. The getters fail with a precondition error if called
 * before inflate. No drawer is ever returned.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Preconditions;

import butterknife.BindView;
import butterknife.ButterKnife;

@Deprecated
public final class SearchNavigationViewProvider implements NavigationViewProvider {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.content)
    FrameLayout mContent;

    @BindView(R.id.search)
    EditText mSearchView;

    @NonNull
    public FrameLayout getContentLayout() {
        // The fields stay null until ButterKnife.bind runs in inflate, so this check turns an
        // early call into an error with a clear message rather than a null return.
        Preconditions.checkNotNull(mContent, "inflate method must be called first");
        return mContent;
    }

    @NonNull
    public TextView getSearchView() {
        // Returned as a TextView even though the bound view is an EditText.
        Preconditions.checkNotNull(mSearchView, "inflate method must be called first");
        return mSearchView;
    }

    @NonNull
    public Toolbar getToolbar() {
        Preconditions.checkNotNull(mToolbar, "inflate method must be called first");
        return mToolbar;
    }

    public ViewGroup inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.search_toolbar_furniture, root, attachToRoot);
        // Binding runs on every inflate, so the fields point at views from the most recently
        // inflated layout.
        ButterKnife.bind(this, viewGroup);
        return viewGroup;
    }

    @Nullable
    @Override
    public DrawerLayout getDrawerLayout() {
        // With no drawer, this provider cannot be used with MenuToolbarConfiguration, which calls
        // methods on the drawer.
        return null;
    }
}
