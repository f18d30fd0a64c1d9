/*
 * Shows a back arrow in the toolbar that navigates up, and finishes the activity when up
 * navigation is not handled. unbind clears only the click listener.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import bbc.mobile.news.v3.R;

@Deprecated
public class UpNavigationToolbarConfiguration implements ToolbarConfiguration {
    @Override
    public void bind(final AppCompatActivity activity, NavigationViewProvider provider) {
        DrawerArrowDrawable arrowDrawable = new DrawerArrowDrawable(activity);
        // Progress 1 draws the drawer-arrow icon fully as an arrow, whereas 0 would show the menu
        // bars.
        arrowDrawable.setProgress(1f);
        provider.getToolbar().setNavigationIcon(arrowDrawable);
        provider.getToolbar().setNavigationContentDescription(R.string.back);
        provider.getToolbar().setNavigationOnClickListener(view -> {
            // onSupportNavigateUp returns false when no up navigation took place, so finish acts
            // as the fallback.
            if (!activity.onSupportNavigateUp()) {
                activity.finish();
            }
        });
    }

    @Override
    public void unbind(AppCompatActivity activity, NavigationViewProvider provider) {
        provider.getToolbar().setNavigationOnClickListener(null);
    }
}
