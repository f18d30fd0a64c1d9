package bbc.mobile.news.v3.smp.workaround;

import android.view.ViewGroup;

import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow;

/**
 * Wraps {@link uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow}, and captures click events on
 * new views that are added. The listener given to this class will be called when a click occurs.
 * @see uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow
 */

public class InterceptingEmbeddedPlayoutWindow {

    /**
     * Give an implementation of this interface to {@link InterceptingEmbeddedPlayoutWindow}.
     * It will be called when a child view is clicked.
     */
    public interface CtaClickListener {
        /**
         * @param clickAction when called, the standard click listener will be triggered.
         * @return Return true if SMPAN Embedded should not receive the click event, and false
         * otherwise.
         */
        boolean onCtaClicked(ClickAction clickAction);
    }

    /**
     * resume() forwards the click to the playout scene. After the scene is removed it does
     * nothing.
     */
    public interface ClickAction {
        void resume();
    }

    private final EmbeddedPlayoutWindow playoutWindow;
    private final CtaClickListener ctaClickListener;

    /**
     *
     * @param playoutWindow The wrapped playout window.
     * @param ctaClickListener A listener that captures clicks. If click handling is complete, call
     *                         {@link ClickAction#resume()} to bubble up the click event.
     */
    public InterceptingEmbeddedPlayoutWindow(EmbeddedPlayoutWindow playoutWindow, CtaClickListener ctaClickListener) {
        this.playoutWindow = playoutWindow;
        this.ctaClickListener = ctaClickListener;
    }

    /**
     * Wraps EmbeddedPlayoutWindow's attachToViewGroup method.
     * @param viewGroup The view group to which the playout window will be attached.
     */
    public void attachToViewGroup(final ViewGroup viewGroup) {
        // The hierarchy listener is set before attaching, so it is already in place when the
        // playout scene is added as a child. In the other order the add would be missed and clicks
        // would go straight to the player. This replaces any hierarchy listener the view group
        // already had.
        viewGroup.setOnHierarchyChangeListener(new PlayoutWindowAttachDetachListener(ctaClickListener));
        playoutWindow.attachToViewGroup(viewGroup);
    }

}
