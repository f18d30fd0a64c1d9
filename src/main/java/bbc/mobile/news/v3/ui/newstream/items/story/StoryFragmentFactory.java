/*
 * Holds a newstream item, its state and its meta as a value object, and builds a teaser
 * NewstreamStoryFragment from them when asked. A caller can therefore keep this small recipe and
 * create the fragment later.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

import com.google.auto.value.AutoValue;

/**
 * A parcelable factory which creates the teaser story fragment for a newstream item.
 */
@AutoValue
public abstract class StoryFragmentFactory implements ParcelableFragmentFactory {

    public static StoryFragmentFactory newInstance(NewstreamItem item, ItemState state,
            NewstreamMeta meta) {
        return new AutoValue_StoryFragmentFactory(item, state, meta);
    }

    @NonNull
    @Override
    public Fragment newFragment() {
        // Each call builds a fresh fragment from the stored values.
        return NewstreamStoryFragment.newTeaserInstance(getItem(), getState(), getMeta());
    }

    abstract ItemState getState();

    abstract NewstreamItem getItem();

    abstract NewstreamMeta getMeta();

}
