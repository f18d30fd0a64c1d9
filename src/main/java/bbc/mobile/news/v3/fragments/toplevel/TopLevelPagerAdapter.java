/*
 * Supplies a ViewPager with one fragment per navigation item, passing each pager position through
 * LocaleUtils.getLocaleAdapterPosition before it indexes the items. getItem builds the fragment
 * from the factory, tags its arguments with the item's name, id and type, and holds it in a
 * CachedFragmentDelegate. After setItems replaces the list, getItemPosition uses that tag to find
 * each existing fragment's new place, and getItemId hashes the same three fields. State saving
 * extends the superclass bundle with the delegate's entries, and setPrimaryItem records the
 * BaseFragment currently shown.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.util.LocaleUtils;
import bbc.mobile.news.v3.view.support.GetPrimary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class TopLevelPagerAdapter extends FragmentPagerAdapter implements GetPrimary{

    private static final String TAG = "TopLevelPagerAdapter";

    /**
     * getItems returns this list as it is, so changes made through that reference do not call
     * notifyDataSetChanged.
     */
    private final ArrayList<NavDrawerItemModel> items = new ArrayList<>();
    private final Context context;
    private final CachedFragmentDelegate<Fragment> fragmentDelegate;
    private final TopLevelFragmentFactory fragmentFactory;
    private BaseFragment primaryItem;
    private BaseFragment currentFragment;


    TopLevelPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        fragmentDelegate = new CachedFragmentDelegate<>(fragmentManager);
        fragmentFactory = new TopLevelFragmentFactory();
    }


    /**
     * Searches in list order without the locale mapping and returns the first matching index, or
     * -1 when no item has that type.
     */
    int positionOfType(NavDrawerItemType type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getEntryType() == type) {
                return i;
            }
        }
        return -1;
    }

    ArrayList<NavDrawerItemModel> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The mapped index both selects the model and becomes the delegate key.
        int adapterPosition = LocaleUtils.getLocaleAdapterPosition(context, this, position);
        BBCLog.d(TAG, String.format("getItem %s", adapterPosition));

        final NavDrawerItemModel model = items.get(adapterPosition);

        final Fragment fragment = fragmentFactory.newInstance(model);

        DataHolder dataHolder = new DataHolder(model.getName(), model.getId(), model.getType());

        // Arguments the factory already set are kept, and the tag is added beside them.
        if (fragment.getArguments() != null) {
            fragment.getArguments().putSerializable("nav_model", dataHolder);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("nav_model", dataHolder);
            fragment.setArguments(bundle);
        }

        if(fragment instanceof BaseFragment){
            ((BaseFragment) fragment).setIsInPager();
        }

        // The mapped position is the one saveState later writes as "holder" plus the position.
        fragmentDelegate.holdFragment(adapterPosition, fragment);

        return fragment;

    }

    /** Fragments are found again by their item, as a changed list shifts the pager positions. */
    @Override
    public long getItemId(int position) {
        NavDrawerItemModel model = items.get(LocaleUtils.getLocaleAdapterPosition(context, this, position));
        // Equal type, name and id give an equal id, so a fragment stays tied to its item when the
        // list reorders.
        return Objects.hash(model.getType(), model.getName(), model.getId());
    }

    @Override
    public int getItemPosition(Object object) {
        BBCLog.d(TAG, "getItemPosition");

        Fragment f = (Fragment) object;
        Bundle b = f.getArguments();

        DataHolder holder = (DataHolder) b.getSerializable("nav_model");

        for (int i = 0; i < items.size(); i++) {
            NavDrawerItemModel model = items.get(i);
            // An item matches only when all three fields are equal, with null matching null; the
            // first match wins.
            final boolean typeEqual  = (holder.type == null && model.getType() == null) || TextUtils.equals(holder.type, model.getType());
            final boolean nameEqual  = (holder.name == null && model.getName() == null) || TextUtils.equals(holder.name, model.getName());
            final boolean idEqual  = (holder.id == null && model.getId() == null) || TextUtils.equals(holder.id, model.getId());

            if (!typeEqual || !nameEqual || !idEqual){
                continue;
            }
            // Returned through the same mapping that getItem applies to pager positions.
            return LocaleUtils.getLocaleAdapterPosition(context, this, i);
        }
        // POSITION_NONE tells the pager that the fragment's item is gone, so the pager removes it.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int pageTitlePosition = LocaleUtils.getLocaleAdapterPosition(context, this, position);
        return items.get(pageTitlePosition).getName();
    }

    @Override
    public BaseFragment getPrimaryItem() {
        return this.primaryItem;
    }


    /**
     * Also restores the fragments held by the delegate.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
        // The delegate reads the same bundle the superclass restored and ignores keys without the
        // "holder" prefix.
        fragmentDelegate.restoreState(state);
    }

    /**
     * Also saves the fragments held by the delegate.
     */
    @Override
    public Parcelable saveState() {
        // If the superclass returns null, the delegate builds a new Bundle to hold its entries.
        Bundle bundle = (Bundle) super.saveState();
        return fragmentDelegate.saveState(bundle);
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // A primary item that is not a BaseFragment leaves both recorded fragments unchanged.
        if (object instanceof BaseFragment) {
            currentFragment = (BaseFragment) object;
            primaryItem = currentFragment;
        }
    }

    void setItems(List<NavDrawerItemModel> items) {
        this.items.clear();
        this.items.addAll(items);
        // This makes the pager call getItemPosition for each fragment it holds.
        this.notifyDataSetChanged();
    }

    public BaseFragment getCurrentFragment() {
        return this.currentFragment;
    }

    /**
     * Serializable so the tag can sit in fragment arguments and survive recreation.
     */
    static class DataHolder implements Serializable {

        private static final long serialVersionUID = 1L;

        final String name;
        final String id;
        final String type;

        public DataHolder(String name, String id, String type) {
            this.name = name;
            this.id = id;
            this.type = type;
        }
    }
}
