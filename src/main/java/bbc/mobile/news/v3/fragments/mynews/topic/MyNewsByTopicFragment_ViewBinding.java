/*
 * Connects a MyNewsByTopicFragment to its layout through ButterKnife's Unbinder. The constructor
 * looks up the recycler view and the swipe-refresh layout in the given root view and stores them
 * on the fragment. unbind clears those fields and its own fragment reference.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyNewsByTopicFragment_ViewBinding implements Unbinder {
    private MyNewsByTopicFragment fragment;

    @UiThread
    public MyNewsByTopicFragment_ViewBinding(MyNewsByTopicFragment fragment, View source) {
        this.fragment = fragment;
        // Both lookups are required, so a missing id or a view of the wrong type fails here rather
        // than leaving the field null.
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_news_by_topic_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_new_by_topic_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNewsByTopicFragment fragment = this.fragment;
        // A second unbind finds the reference already cleared and throws, so unbind may run at
        // most once per binding.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.mRecyclerView = null;
            fragment.mSwipeRefreshLayout = null;
        }
    }
}
