/*
 * Base fragment that puts a vertically stacked RecyclerView inside the view built by BaseFragment.
 * onCreateView inflates the layout from getLayoutResourceId with the themed context and adds it to
 * the view from getAnimator(). onViewCreated then looks up the RecyclerView and gives it a
 * LinearLayoutManager. Subclasses supply the adapter and may override the layout, which must
 * contain a view with id recyclerview.
 */
package bbc.mobile.news.v3.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

public abstract class RecyclerViewFragment extends BaseFragment {
    protected RecyclerView mRecyclerView;

    @Override
    public boolean canScrollVertically(final int direction) {
        // Before onViewCreated has found the list, the question goes to the superclass.
        if (this.mRecyclerView == null) {
            return super.canScrollVertically(direction);
        }
        return this.mRecyclerView.canScrollVertically(direction);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        final LayoutInflater themedInflater = LayoutInflater.from(this.getThemedContext());
        final View root = super.onCreateView(themedInflater, container, bundle);
        // Inflated with attachToRoot false because it is added to the animator view explicitly
        // here.
        this.getAnimator().addView(themedInflater.inflate(this.getLayoutResourceId(), container, false));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (this.mRecyclerView != null) {
            // Detaches the adapter from the destroyed view's RecyclerView; the field still points
            // at that old view until onViewCreated runs again.
            this.mRecyclerView.setAdapter(null);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mRecyclerView = view.findViewById(R.id.recyclerview);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        // False keeps items laid out from the top rather than the bottom.
        linearLayoutManager.setStackFromEnd(false);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    protected int getLayoutResourceId() {
        return R.layout.fragment_layout_collection;
    }
}
