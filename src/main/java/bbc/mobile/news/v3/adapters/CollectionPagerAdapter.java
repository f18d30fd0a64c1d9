/*
 * Feeds a fragment-state ViewPager one IndexFragment per collection, built from the collection's
 * id. The collections sit in a private list that setItems replaces as a whole, then tells the
 * pager to refresh.
 */
package bbc.mobile.news.v3.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import bbc.mobile.news.v3.model.content.CollectionItem;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.rubik.indexui.IndexFragment;

/**
 * One index page per followed collection, titled with the collection's name.
 */
public class CollectionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This is the adapter's own list, so later changes to the list passed to setItems do not reach
     * the pager.
     */
    private final List<CollectionItem> items = new ArrayList<>();

    public CollectionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setItems(List<CollectionItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return IndexFragment.newInstance(items.get(position).getId(), true);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Answering POSITION_NONE for every page makes each setItems call drop and rebuild all
        // pages, so no page keeps showing a removed or moved collection.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
