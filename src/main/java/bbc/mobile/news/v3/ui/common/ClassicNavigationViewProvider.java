/*
 * Supplies toolbar-based screen chrome. inflate loads the base_toolbar_furniture layout and binds
 * its content frame, drawer, toolbar and title view into the fields; only after that can the
 * getters and title setters be used. The title setters update the text, switch the title between
 * centred and start-aligned, and announce the new title when an accessibility service is on.
 */
package bbc.mobile.news.v3.ui.common;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Preconditions;
import bbc.mobile.news.v3.managers.BBCAccessibilityManager;
import bbc.mobile.news.v3.util.AccessibilityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Navigation view provider for the classic navigation configuration.
 *
 * It basically shows a title on the Toolbar. This title can be specified using the setTitle methods
 */

@Deprecated
public final class ClassicNavigationViewProvider implements NavigationViewProvider {

    @BindView(R.id.content)
    FrameLayout mContent;

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @NonNull
    @Override
    public FrameLayout getContentLayout() {
        // Each getter passes its field through a not-null check whose message points to inflate,
        // because the fields stay null until inflate has bound them.
        Preconditions.checkNotNull(mContent, "inflate method must be called first");
        return mContent;
    }

    @NonNull
    @Override
    public DrawerLayout getDrawerLayout() {
        Preconditions.checkNotNull(mDrawerLayout, "inflate method must be called first");
        return mDrawerLayout;
    }

    @NonNull
    @Override
    public Toolbar getToolbar() {
        Preconditions.checkNotNull(mToolbar, "inflate method must be called first");
        return mToolbar;
    }

    @Override
    public ViewGroup inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.base_toolbar_furniture, container, attachToParent);
        // Binding must follow inflation because the views are looked up inside the returned
        // hierarchy. With attachToParent true, inflate returns the container, so the lookup starts
        // from the container.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Needs inflate first, since mTitleView is used without a check. The string resource is loaded
     * a second time only when an announcement is sent.
     */
    public void setTitle(@StringRes final int titleRes, boolean isCentered) {
        mTitleView.setText(titleRes);
        setTitleGravity(isCentered);
        if (BBCAccessibilityManager.get().isAccessibilityServiceEnabled()) {
            final String contentDescription = mTitleView.getContext().getString(titleRes);
            AccessibilityUtils.sendAccessibleTextAlert(mTitleView, contentDescription);
        }
    }

    /**
     * Both the view's spoken label and the announcement use the separate content description, not
     * the visible title.
     */
    public void setTitleWithContentDescription(String title, String contentDescription, boolean isCentered) {
        mTitleView.setText(title);
        mTitleView.setContentDescription(contentDescription);
        setTitleGravity(isCentered);
        if (BBCAccessibilityManager.get().isAccessibilityServiceEnabled()) {
            AccessibilityUtils.sendAccessibleTextAlert(mTitleView, contentDescription);
        }
    }

    public void setTitle(final CharSequence title, boolean isCentered) {
        mTitleView.setText(title);
        setTitleGravity(isCentered);
        if (BBCAccessibilityManager.get().isAccessibilityServiceEnabled()) {
            AccessibilityUtils.sendAccessibleTextAlert(mTitleView, title);
        }
    }

    private void setTitleGravity(boolean isCentered) {
        // The cast assumes the title is a direct child of a Toolbar. setLayoutParams is called
        // after the change so the view is laid out again with the new gravity.
        final Toolbar.LayoutParams params = (Toolbar.LayoutParams)mTitleView.getLayoutParams();
        if (isCentered) {
            params.gravity = Gravity.CENTER;
        } else {
            params.gravity = Gravity.START;
        }
        mTitleView.setLayoutParams(params);
    }
}
