/*
 * Keeps a ViewPager from taking over touch gestures while the user drags a transport-control
 * scrubber: touching the scrubber blocks the pager from intercepting touches, and releasing it
 * allows interception again. The other scrub callbacks do nothing.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import androidx.viewpager.widget.ViewPager;

import uk.co.quarator.smpan.ui.transportcontrols.TransportControlsScene;

public class DisableViewPagerScrubberEventListener implements TransportControlsScene.ScrubEventListener {

    private final ViewPager viewPager;

    public DisableViewPagerScrubberEventListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void scrubTo(long nextCheckpointNumber, long timestampInMilliseconds) {
    }

    @Override
    public void onRelease() {
        viewPager.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onTouch(long savedNumber) {
        // Asks the pager and its parents not to intercept touch events, so the drag reaches the
        // scrubber instead of becoming a page swipe.
        viewPager.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onDragTo(long nextCheckpointInMillis) {
    }

    @Override
    public void jumpBackward() {
    }

    @Override
    public void jumpForward() {
    }
}
