/*
 * Keeps the meta, item and state needed to build a teaser page as AutoValue properties, and turns
 * them into a new TeaserFragment each time a fragment is requested.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TeaserFragmentFactory implements ParcelableFragmentFactory
{
    public static TeaserFragmentFactory newInstance(final NewstreamMeta meta, final NewstreamItem item, final ItemState state)
    {
        return new AutoValue_TeaserFragmentFactory(meta, item, state);
    }

    @Override
    public Fragment newFragment()
    {
        // Each call returns a new fragment with its own argument bundle built from the same stored
        // values.
        return TeaserFragment.newInstance(getMeta(), getItem(), getState());
    }

    abstract ItemState getState();
    abstract NewstreamItem getItem();
    abstract NewstreamMeta getMeta();
}
