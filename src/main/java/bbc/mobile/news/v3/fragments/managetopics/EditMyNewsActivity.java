/*
 * Hosts the edit-my-news screen. It inflates its layout, puts a navigation view into the container
 * and binds a toolbar delegate with up navigation. On first creation it places an
 * EditMyNewsTabFragment in R.id.content.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

public class EditMyNewsActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.container)
    FrameLayout mContainer;

    private ClassicNavigationViewProvider navigationViewProvider;
    private ToolbarDelegate toolbarDelegate;

    public static Intent createLaunchIntent(Context context) {
        return new Intent(context, EditMyNewsActivity.class);
    }

    public EditMyNewsActivity() {
        navigationViewProvider = new ClassicNavigationViewProvider();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected members are set before the base
        // activity's creation code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_news);
        // Binding must follow setContentView, since mContainer is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        navigationViewProvider.inflate(getLayoutInflater(), mContainer, true);
        toolbarDelegate = new ToolbarDelegate(this, navigationViewProvider, new UpNavigationToolbarConfiguration());
        toolbarDelegate.bind();
        // After a recreation the fragment manager restores the existing fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            final EditMyNewsTabFragment fragment = EditMyNewsTabFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }

        //set the title of the toolbar
        if(getSupportActionBar() != null){
            // The action bar's own title is cleared, and the title is shown through the navigation
            // view instead.
            getSupportActionBar().setTitle(null);
            navigationViewProvider.setTitle(R.string.navigation_edit_my_news, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the toolbar binding made in onCreate.
        toolbarDelegate.unbind();
    }
}
