/*
 * Supplies one pager page per item of a metadata list, hosted inside a fragment: photo gallery
 * items get a picture grid page and all other items get an article page. Each pager position is
 * first mapped through LocaleUtils.getLocaleAdapterPosition before the list is indexed, and pages
 * being torn down are flagged as having lived in a pager.
 */
package bbc.mobile.news.v3.fragments;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.ui.common.model.ItemContentMetadata;
import bbc.mobile.news.v3.util.LocaleUtils;

import java.util.List;

import uk.co.quarator.rubik.articleui.ArticleFragment;

class AssetPagerAdapter extends FragmentStatePagerAdapter {

    private final Activity activity;
    private final List<ItemContentMetadata> metadataList;

    AssetPagerAdapter(Activity activity, Fragment fragment, List<ItemContentMetadata> metadataList) {
        // Pages are owned by the host fragment's child fragment manager, so they follow that
        // fragment's lifecycle rather than the activity's.
        super(fragment.getChildFragmentManager());
        this.activity = activity;
        this.metadataList = metadataList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Flags the page before the superclass removes it; BaseFragment keeps this flag in its
        // saved state.
        if(object instanceof BaseFragment) {
            ((BaseFragment) object).setIsInPager();
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        if(metadataList != null) {
            return metadataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(metadataList != null) {
            // The same position mapping is used in getItem, so a page and its title always refer
            // to the same list entry.
            position = LocaleUtils.getLocaleAdapterPosition(activity, this, position);
            return metadataList.get(position).getName();
        } else {
            return null;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // There is no null check here; with a null list getCount is zero, so no items are asked
        // for.
        position = LocaleUtils.getLocaleAdapterPosition(activity, this, position);
        final ItemContentMetadata metadata = metadataList.get(position);
        // The constant is the receiver of equals, so an item with a null format falls through to
        // an article page.
        if (ItemContentFormat.PhotoGallery.equals(metadata.getFormat())) {
            return PictureGridFragment.newInstance(metadata, true, null);
        }
        return ArticleFragment.newInstance(metadata.getId(), false);
    }
}
