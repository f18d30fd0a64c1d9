/*
 * Declares a single accessor that hands back a BaseFragment from whatever implements it.
 */
package bbc.mobile.news.v3.view.support;

import bbc.mobile.news.v3.fragments.BaseFragment;

public interface GetPrimary {
    public BaseFragment getPrimaryItem();
}
