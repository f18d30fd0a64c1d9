/*
 * Hosts the settings screen. onCreate inflates the activity layout, lets ButterKnife fill the
 * container field, inflates a navigation view into that container and wraps it in a toolbar
 * delegate set up for up navigation. A SettingsFragment is added to the content area only on first
 * creation. The delegate bound in onCreate is unbound in onDestroy, so those two calls must stay
 * paired. The home button finishes the activity.
 */
package bbc.mobile.news.v3.ui.preference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;
import bbc.mobile.news.v3.util.LocaleUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SettingsActivity extends AppCompatActivity {

    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * The locale update runs when the instance is constructed, before any lifecycle callback, so
     * it already applies when onCreate inflates the layout.
     */
    public SettingsActivity() {

        LocaleUtils.updateConfig(this);
    }

    /**
     * Builds an explicit intent for this activity from the application context of whatever context
     * is passed in.
     */
    private static Intent createIntent(Context context) {
        return new Intent(context.getApplicationContext(), SettingsActivity.class);
    }

    /**
     * The public entry point for callers; for now it only delegates to createIntent.
     */
    public static Intent createLaunchSettingsIntent(Context context) {

        return createIntent(context);
    }

    /**
     * Created in onCreate and unbound in onDestroy; it is null before onCreate runs.
     */
    private ToolbarDelegate toolbarDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_classic);
        // Binding has to follow setContentView, because the R.id.container lookup searches the
        // inflated view tree; without that view the required-view lookup fails.
        ButterKnife.bind(this);

        ClassicNavigationViewProvider navigationViewProvider = new ClassicNavigationViewProvider();
        navigationViewProvider.inflate(getLayoutInflater(), mContainer, true);
        toolbarDelegate = new ToolbarDelegate(this, navigationViewProvider, new UpNavigationToolbarConfiguration());
        toolbarDelegate.bind();

        // On recreation the fragment manager restores the existing SettingsFragment, so adding it
        // again would stack a second copy on top.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.content, new SettingsFragment())
                    .commit();
        }

        // The action bar title is cleared and the settings title is shown through the navigation
        // view instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
            navigationViewProvider.setTitle(R.string.action_settings, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toolbarDelegate.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // android.R.id.home is the toolbar's up arrow, so pressing it closes settings.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
