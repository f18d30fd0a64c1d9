/*
 * Contract for anything that can hand out its Toolbar.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarProvider {
    Toolbar getToolbar();
}
