/*
 * Gives the toolbar a close icon whose tap finishes the activity. unbind clears only the click
 * listener and leaves the icon in place.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.R;

@Deprecated
public class ModalToolbarConfiguration implements ToolbarConfiguration {
    @Override
    public void bind(final AppCompatActivity activity, NavigationViewProvider provider) {
        provider.getToolbar().setNavigationIcon(R.drawable.ic_gel_close_white_16dp);
        provider.getToolbar().setNavigationOnClickListener(view -> activity.finish());
    }

    @Override
    public void unbind(AppCompatActivity activity, NavigationViewProvider provider) {
        provider.getToolbar().setNavigationOnClickListener(null);
    }
}
