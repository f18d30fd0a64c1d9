/*
 * Extends the androidx swipe-to-refresh layout so that an attached fragment, not the layout's own
 * child view, decides whether the content can still scroll up.
 */
package bbc.mobile.news.v3.view.support.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import bbc.mobile.news.v3.fragments.BaseFragment;

public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout
{
    private BaseFragment fragment;

    public SwipeRefreshLayout(Context context)
    {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp()
    {
        // The fragment is read without a null check, so setFragment must have been called first.
        // Direction -1 asks about scrolling toward the top; while it returns true, a downward pull
        // is left to the content instead of starting a refresh.
        return fragment.canScrollVertically(-1);
    }

    public void setFragment(BaseFragment fragment)
    {
        this.fragment = fragment;
    }
}
