/*
 * Shows SubmenuSettingsFragment under a navigation view with up navigation, titled from the
 * action_app_info string. onCreate binds the container, inflates the navigation view into it,
 * binds the toolbar delegate and adds the fragment. onDestroy unbinds the delegate.
 */
package bbc.mobile.news.v3.app;

import android.os.Bundle;
import android.widget.FrameLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SubMenuSettingsActivity extends BaseActivity {
    @BindView(R.id.container) FrameLayout mContainer;
    private ToolbarDelegate toolbarDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu_settings);

        ButterKnife.bind(this);

        // Kept as a local variable, since only onCreate uses it, to set the title.
        ClassicNavigationViewProvider navigationViewProvider = new ClassicNavigationViewProvider();
        navigationViewProvider.inflate(getLayoutInflater(), mContainer, true);

        toolbarDelegate = new ToolbarDelegate(this, navigationViewProvider, new UpNavigationToolbarConfiguration());
        toolbarDelegate.bind();

        if (savedInstanceState == null) {
            // Uses the framework fragment manager rather than the support one. The fragment is
            // added only on first creation; after that the system restores it.
            getFragmentManager().beginTransaction().add(R.id.content, new SubmenuSettingsFragment()).commit();
        }
        // The title is set only when an action bar exists. The action bar's own title is cleared
        // so that only the navigation view's title shows.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
            navigationViewProvider.setTitle(R.string.action_app_info, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toolbarDelegate.unbind();
    }
}
