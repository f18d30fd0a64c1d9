/*
 * Strategy applied by ToolbarDelegate to a provider's toolbar: bind sets up navigation behaviour,
 * and unbind releases what bind attached.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.appcompat.app.AppCompatActivity;

@Deprecated
public interface ToolbarConfiguration {
    void bind(AppCompatActivity activity, NavigationViewProvider navigationViewProvider);

    void unbind(AppCompatActivity activity, NavigationViewProvider navigationViewProvider);
}
