/*
 * Base for fragments hosted inside a NewstreamStoryFragment that act as page transformers, handle
 * back presses and report top furniture visibility. transformPage darkens the subclass's darken
 * view according to how far the page is from the centre. A subclass supplies that view and can
 * return null to skip the darkening.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.newstream.items.HandleBackPress;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.TopFurnitureState;

public abstract class NewstreamStoryItemFragment extends ListenableFragment
        implements ViewPager.PageTransformer, HandleBackPress, TopFurnitureState {

    /**
     * The parent must be a NewstreamStoryFragment or the cast throws; with no parent fragment the
     * result is null.
     */
    protected NewstreamStoryFragment getStoryFragment() {
        return (NewstreamStoryFragment) getParentFragment();
    }

    @Nullable
    protected abstract View getDarkenView();

    @CallSuper
    @Override
    public void transformPage(View view, float position) {
        View darkenView = getDarkenView();
        if (darkenView == null) {
            return;
        }
        // Both branches pass the absolute offset, so positions -0.5 and 0.5 both give 0.5 and
        // pages on either side darken alike. A NaN position fails both tests and changes nothing.
        if (position < 0F) {
            NewstreamItemFragment.darkenContentContainer((-position), darkenView);
        } else if (position >= 0F) {
            NewstreamItemFragment.darkenContentContainer((position), darkenView);
        }
    }

}
