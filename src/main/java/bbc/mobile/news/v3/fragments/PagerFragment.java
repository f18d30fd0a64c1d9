package bbc.mobile.news.v3.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;

/**
 * A screen showing a pager: the layout of {@link #getLayoutId()} is the content view of the base
 * fragment's state animator.
 */
public abstract class PagerFragment extends BaseFragment {

    protected ViewPager mViewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        getAnimator().addView(inflater.inflate(getLayoutId(), getAnimator(), false));
        return root;
    }

    protected int getLayoutId() {
        return R.layout.fragment_view_pager;
    }
}
