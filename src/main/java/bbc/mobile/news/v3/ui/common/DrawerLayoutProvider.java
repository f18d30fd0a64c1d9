/*
 * Contract for any class that can hand out its DrawerLayout.
 */
package bbc.mobile.news.v3.ui.common;

import androidx.drawerlayout.widget.DrawerLayout;

public interface DrawerLayoutProvider {
  DrawerLayout getDrawerLayout();
}
