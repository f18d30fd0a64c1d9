/*
 * Builds the wrapper fragment for each kind of pager page, passing inner factories the shared meta
 * and a position state. Story pages get their story-only index and total, the complete page gets a
 * state whose position and total both equal its position, and ad pages get no state.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;
import bbc.mobile.news.v3.ui.newstream.items.ads.AdFragmentFactory;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragmentFactory;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryFragmentFactory;

class NewstreamItemFragmentFactory implements NewstreamItemFragmentPagerAdapter.FragmentFactory {

    private final NewstreamMeta meta;

    NewstreamItemFragmentFactory(NewstreamMeta meta) {
        this.meta = meta;
    }

    @Override public NewstreamItemFragment createStoryFragment(NewstreamItemFragmentPagerAdapter.PageStory page, int position, int total) {
        ItemState state = ItemState.create(position, total);
        return wrapFragment(StoryFragmentFactory.newInstance(page.item, state, meta), state);
    }

    @Override public NewstreamItemFragment createCompleteFragment(NewstreamItemFragmentPagerAdapter.PageComplete page) {
        ItemState state = ItemState.create(page.position, page.position);
        // The complete page's position is the story count, at least 2, so this state's total never
        // equals 1.
        return wrapFragment(CompleteFragmentFactory.create(page.item, state, meta), state);
    }

    @Override public NewstreamItemFragment createAdFragment(NewstreamItemFragmentPagerAdapter.PageAd page) {
        return NewstreamItemFragment.newInstance(AdFragmentFactory.getFragmentFactory(page.ad, page.position), null);
    }

    private NewstreamItemFragment wrapFragment(ParcelableFragmentFactory fragment, ItemState state) {
        return NewstreamItemFragment.newInstance(fragment, state);
    }
}
