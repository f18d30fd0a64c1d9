package bbc.mobile.news.v3.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Creates a fragment, and gives the tag it is added under.
 */
public interface FragmentFactory {
    Fragment create();

    String getTag();
}
