/*
 * Keeps the ordered pages of a ViewPager: one story page per item, a trailing complete page when
 * there are at least two stories, and ad pages inserted later by addAd. Fragments come from the
 * injected factory on first request and sit in a weak-reference cache keyed by page. saveState and
 * restoreState write and reread cached fragments under "holder" plus index keys to refill that
 * cache after recreation. getItemPosition matches an existing fragment back to its page by
 * content, so the pager can relocate fragments after ads shift indices.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.app.newstream.NewstreamNoAd;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class NewstreamItemFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = "NewstreamItemFragmentPagerAdapter";

    private final FragmentManager fragmentManager;
    private final List<Page> pages = new ArrayList<>();
    /**
     * Weak references let fragments the manager drops be collected; keys are Page objects compared
     * by identity.
     */
    private HashMap<Page, WeakReference<NewstreamItemFragment>> fragmentCache = new HashMap<>();

    @NonNull
    private final FragmentFactory fragmentFactory;

    public NewstreamItemFragmentPagerAdapter(FragmentManager fm, ArrayList<NewstreamItem> items, @NonNull FragmentFactory fragmentFactory) {
        super(fm);

        this.fragmentManager = fm;
        this.fragmentFactory = fragmentFactory;

        int storyCount = items.size();

        // Zero items give no pages, one gives a single story page, and three give stories 0 to 2
        // plus a complete page at index 3 holding the third item.
        if (storyCount > 0) {
            for (int i = 0; i < storyCount; i++) {
                pages.add(new PageStory(i, items.get(i)));
            }

            if (storyCount > 1) {
                pages.add(new PageComplete(storyCount, items.get(storyCount - 1), storyCount));
            }
        }
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    @Override public long getItemId(int position) {
        if (position < 0 || position >= pages.size()) {
            throw new IllegalStateException("Position out of bounds");
        }

        // Ids offset story pages by 1000, complete by 2000 and ads by 3000; FragmentPagerAdapter
        // uses this id to find an existing fragment.
        return pages.get(position).getId();
    }

    /**
     * Returns the first page whose content the fragment's child holds. A complete child, which
     * holds the last story's item too, matches only the complete page. POSITION_NONE lets the
     * pager drop the fragment.
     */
    @Override public int getItemPosition(Object object) {
        NewstreamItemFragment newstreamItemFragment = (NewstreamItemFragment) object;

        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) instanceof PageStory) {
                if (newstreamItemFragment.hasNewstreamItem(((PageStory) pages.get(i)).item)
                        && !(newstreamItemFragment.getFragmentMaybe() instanceof CompleteFragment)) {
                    return i;
                }

            } else if (pages.get(i) instanceof PageAd) {
                if (newstreamItemFragment.hasNewstreamAd(((PageAd) pages.get(i)).ad)) {
                    return i;
                }

            } else if (pages.get(i) instanceof PageComplete) {
                if (newstreamItemFragment.hasNewstreamItem(((PageComplete) pages.get(i)).item)) {
                    return i;
                }
            }
        }

        return POSITION_NONE;
    }

    private void cacheFragment(Page page, NewstreamItemFragment fragment) {
        fragmentCache.put(page, new WeakReference<>(fragment));
    }

    /**
     * Counts pages before upTo that are not stories; for [S0, S1, Ad, S2, Complete] and upTo 4 it
     * gives 1.
     */
    private int countNonStoryPages(int upTo) {
        int nonStoryCount = 0;
        for (int i = 0; i < upTo; i++) {
            if (!(pages.get(i) instanceof PageStory)) {
                nonStoryCount += 1;
            }
        }

        return nonStoryCount;
    }

    private NewstreamItemFragment createFragment(int index) {
        Page page = pages.get(index);
        if (page instanceof PageComplete) {
            return fragmentFactory.createCompleteFragment((PageComplete) page);
        }

        if (page instanceof PageAd) {
            return fragmentFactory.createAdFragment((PageAd) page);
        }

        // In that layout S2 at index 3 gets position 3 - 1 = 2 of 5 - 2 = 3 stories.
        final int indexWithoutAds = index - countNonStoryPages(index);
        final int pageCountWithoutAds = pages.size() - countNonStoryPages(pages.size());
        return fragmentFactory.createStoryFragment((PageStory) page, indexWithoutAds, pageCountWithoutAds);
    }

    /**
     * Null when the page has no fragment yet or it has been collected.
     */
    @Nullable NewstreamItemFragment getCachedFragment(int index) {
        Page page = pages.get(index);
        WeakReference<NewstreamItemFragment> fragmentRef = fragmentCache.get(page);
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    @Override
    public NewstreamItemFragment getItem(int position) {

        NewstreamItemFragment fragment = getCachedFragment(position);
        if (fragment != null) {
            return fragment;
        }

        Page page = pages.get(position);

        fragment = createFragment(position);
        cacheFragment(page, fragment);

        return fragment;
    }

    public void addAd(NewstreamAd ad) {
        // A no-ad marker adds no page.
        if (ad instanceof NewstreamNoAd) {
            return;
        }

        int position = ad.getPosition();
        // The ad's position counts stories only, so non-story pages before it are added until the
        // index stops changing; with [S0, S1, Ad, S2, S3, Complete] and position 3 the index goes
        // 3, then 4, then stays 4, landing after S2.
        while (ad.getPosition() + countNonStoryPages(position) != position) {
            position = ad.getPosition() + countNonStoryPages(position); // Position has to include ads for indexing
        }
        // The page records both its list index and its story-only position.
        pages.add(position, new PageAd(position, ad, ad.getPosition()));
    }

    public void addAds(List<NewstreamAd> ads) {
        if (ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                addAd(ads.get(i));
            }
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);

        BBCLog.d(TAG, "restoreState");

        Bundle bundle = (Bundle) state;
        Iterable<String> keys = bundle.keySet();
        for (String key : keys) {

            // "holder" is six characters, so the rest of the key is the page index; pages must
            // already hold that index, so the page list has to be rebuilt to the same layout
            // before restoring.
            if (key.startsWith("holder")) {
                int index = Integer.parseInt(key.substring(6));
                Fragment f = fragmentManager.getFragment(bundle, key);

                NewstreamItemFragment fragment = (NewstreamItemFragment) f;
                cacheFragment(pages.get(index), fragment);
            }

        }

    }

    @Override
    public Parcelable saveState() {
        BBCLog.d(TAG, "saveState");
        // The superclass may return null, in which case a new Bundle holds the entries.
        Bundle state = (Bundle) super.saveState();
        if (state == null) {
            state = new Bundle();
        }

        for (int i = 0; i < pages.size(); i++) {
            Fragment f = getCachedFragment(i);
            // Only fragments still held by the manager are saved.
            if (f != null && fragmentManager.findFragmentById(f.getId()) != null) {
                String key = "holder" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }

        return state;
    }

    private static abstract class Page {
        /**
         * The list index the page had when created.
         */
        public final int index;

        Page(int index) {
            this.index = index;
        }

        public abstract long getId();
    }

    static class PageStory extends Page {

        public final NewstreamItem item;

        private PageStory(int index, NewstreamItem item) {
            super(index);
            this.item = item;
        }

        @Override public long getId() {
            return index + 1000;
        }
    }

    static class PageAd extends Page {

        final NewstreamAd ad;
        final int position; // Position not counting non-story pages

        private PageAd(int index, NewstreamAd ad, int position) {
            super(index);
            this.ad = ad;
            this.position = position;
        }

        @Override public long getId() {
            return index + 3000;
        }
    }

    static class PageComplete extends Page {

        public final NewstreamItem item;
        public final int position;

        private PageComplete(int index, NewstreamItem item, int position) {
            super(index);
            this.item = item;
            this.position = position;
        }

        @Override public long getId() {
            return index + 2000;
        }

    }

    /**
     * Story fragments get their position and total counted over story pages only.
     */
    interface FragmentFactory {
        NewstreamItemFragment createStoryFragment(PageStory page, int position, int total);

        NewstreamItemFragment createCompleteFragment(PageComplete completePage);

        NewstreamItemFragment createAdFragment(PageAd pageAd);
    }
}
