/*
 * Lets a component report whether it consumed a back press, returning true or false.
 */
package bbc.mobile.news.v3.ui.newstream.items;

public interface HandleBackPress {

    boolean onBackPressed();
}
