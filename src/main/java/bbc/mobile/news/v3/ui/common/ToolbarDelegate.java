/*
 * Connects an activity, a view provider and a toolbar configuration. bind installs the provider's
 * toolbar as the support action bar, colours any drawer's status bar and applies the
 * configuration; on Lollipop and later it also lets content draw behind the status bar. unbind
 * clears the action bar and unbinds the configuration. The toolbar-only constructor wraps a bare
 * Toolbar in a provider with no drawer and no layout.
 */
package bbc.mobile.news.v3.ui.common;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;

@Deprecated
public final class ToolbarDelegate {
    private final AppCompatActivity activity;
    private final NavigationViewProvider provider;
    private final ToolbarConfiguration configuration;

    public ToolbarDelegate(AppCompatActivity activity, NavigationViewProvider provider, ToolbarConfiguration configuration) {
        this.activity = activity;
        this.provider = provider;
        this.configuration = configuration;
    }

    /**
     * The wrapper has no drawer and throws on inflate and getContentLayout, so it suits only
     * configurations that use just the toolbar, such as the modal and up-navigation ones.
     */
    public ToolbarDelegate(AppCompatActivity activity, final Toolbar toolbar, ToolbarConfiguration configuration) {
        this(activity, new WrappingToolbarNavigationViewProvider(toolbar), configuration);
    }

    public void bind() {
        activity.setSupportActionBar(provider.getToolbar());
        if (provider.getDrawerLayout() != null) {
            provider.getDrawerLayout().setStatusBarBackground(R.color.index_red);
        }
        // The configuration receives the same provider, so it works on the toolbar just installed
        // as the action bar.
        configuration.bind(activity, provider);
        // lay the content out behind the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_STABLE keeps the insets reported to views constant as the system bars show
            // and hide.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void unbind() {
        activity.setSupportActionBar(null);
        configuration.unbind(activity, provider);
    }

    private static class WrappingToolbarNavigationViewProvider implements NavigationViewProvider {
        private final Toolbar toolbar;

        WrappingToolbarNavigationViewProvider(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        @NonNull
        public FrameLayout getContentLayout() {
            throw new RuntimeException("Not implemented");
        }

        @Override
        @NonNull
        public Toolbar getToolbar() {
            return toolbar;
        }

        @Override
        public ViewGroup inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
            throw new RuntimeException("Not implemented");
        }

        @Nullable
        @Override
        public DrawerLayout getDrawerLayout() {
            return null;
        }
    }
}
