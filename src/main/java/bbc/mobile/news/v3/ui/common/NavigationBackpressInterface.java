/*
 * Contract for screens that can report whether their navigation drawer is open and can close it.
 */
package bbc.mobile.news.v3.ui.common;

public interface NavigationBackpressInterface {
    public boolean isNavDrawerOpen();

    public void closeNavDrawer();
}
