/*
 * Shows a list of collection items in a swipeable pager with a tab indicator, starting at a chosen
 * position and keeping the activity title equal to the current page's title. newInstance stores
 * the items and start position in the arguments, and onCreate reads them back. onCreateView
 * inflates the layout, binds the indicator and then builds the adapter, because setupPager needs
 * both the items and the view pager.
 */
package bbc.mobile.news.v3.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.adapters.CollectionPagerAdapter;
import bbc.mobile.news.v3.model.content.CollectionItem;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

public class GenericCollectionPager extends PagerFragment {

    private CollectionPagerAdapter pagerAdapter;

    private ArrayList<CollectionItem> items;

    private int startPosition;


    private void setupPager() {
        // The adapter uses this fragment's child fragment manager.
        pagerAdapter = new CollectionPagerAdapter(getChildFragmentManager());
        // The items read in onCreate are handed over before the adapter is attached to the pager.
        pagerAdapter.setItems(items);
        mViewPager.setAdapter(pagerAdapter);

        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The activity title is updated on each page selection.
                showPageTitle(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        };
        mViewPager.addOnPageChangeListener(listener);

        // The start title is also set directly, so the first page's title is shown even when no
        // selection event fires for it.
        mViewPager.setCurrentItem(startPosition);
        showPageTitle(startPosition);
    }

    private void showPageTitle(int position) {
        CharSequence pageTitle = pagerAdapter.getPageTitle(position);
        // Needs an attached activity; it is called from onCreateView and from page selections.
        getActivity().setTitle(pageTitle);
    }

    public static GenericCollectionPager newInstance(List<CollectionItem> items, int position) {

        Bundle args = new Bundle();
        GenericCollectionPager fragment = new GenericCollectionPager();
        // The items are copied into an ArrayList, since the bundle stores parcelable lists only in
        // that form.
        args.putParcelableArrayList("items", new ArrayList<CollectionItem>(items));
        args.putInt("item_position", position);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Dependencies are injected before the superclass attach runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Expects the arguments written by newInstance; a fragment built any other way has no
        // arguments to read.
        this.items = args.getParcelableArrayList("items");
        this.startPosition = args.getInt("item_position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The superclass view is not used; this fragment's own layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_view_pager_with_dots, container, false);

        // The inherited mViewPager field is assigned here, before setupPager uses it.
        mViewPager = view.findViewById(R.id.view_pager);
        TabLayout indicator = view.findViewById(R.id.view_pager_indicator);
        indicator.setupWithViewPager(mViewPager);

        setupPager();
        return view;
    }
}
