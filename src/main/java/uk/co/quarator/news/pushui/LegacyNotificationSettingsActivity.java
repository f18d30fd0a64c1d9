/*
 * Hosts the legacy notification settings screen. createIntent can carry a theme resource id.
 * onCreate installs a fragment factory built with the located PushService, applies the theme,
 * inflates the layout and sets up a back-arrow toolbar that finishes the activity. On a first
 * creation it also adds the settings fragment to the container. attachBaseContext wraps the base
 * context with LocaleWrapper.
 */
package uk.co.quarator.news.pushui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import localesupport.LocaleWrapper;

import uk.co.quarator.news.push.PushService;

public class LegacyNotificationSettingsActivity extends AppCompatActivity {

    public static String themeExtraKey = "theme";

    public static Intent createIntent(@NonNull Context context, @Nullable @StyleRes Integer theme) {
        Intent intent = new Intent(context, LegacyNotificationSettingsActivity.class);

        // A null theme adds no extra, so the activity keeps its default theme.
        if (theme != null) {
            intent.putExtra(themeExtraKey, theme);
        }

        return intent;
    }

    public final void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.legacy_toolbar_back));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        DrawerArrowDrawable navigationIcon = new DrawerArrowDrawable(this);
        // A progress of 1 draws the drawer icon fully turned into a back arrow.
        navigationIcon.setProgress(1);
        navigationIcon.setColor(getResources().getColor(R.color.legacy_toolbar_back_arrow_colour));
        toolbar.setNavigationIcon(navigationIcon);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PushService pushService = DependencyLocator.locateDependency(PushService.class);

        // The factory must be installed before super.onCreate so restored fragments can be created.
        FragmentFactory fragmentFactory = new LegacyNotificationFragmentFactory(pushService);
        getSupportFragmentManager().setFragmentFactory(fragmentFactory);

        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // layout use it.
        if (getIntent().getExtras() != null) {
            // -1 marks a missing extra, so no theme is applied in that case.
            int theme = getIntent().getExtras().getInt(themeExtraKey, -1);
            if (theme != -1) {
                setTheme(theme);
            }
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_legacy_settings);

        Toolbar toolbar = findViewById(R.id.legacy_settings_toolbar);
        setupToolbar(toolbar);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment =
                    fragmentFactory.instantiate(getClassLoader(), LegacyNotificationFragmentFactory.class.getName());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here makes the resources and strings of this activity resolve through the
        // locale-wrapped context.
        Context context = LocaleWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }
}
