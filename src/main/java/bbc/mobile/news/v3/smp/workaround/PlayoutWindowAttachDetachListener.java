/*
 * Watches a parent ViewGroup for the player's scene view. When the scene is added, it makes the
 * scene non-clickable and routes clicks on the parent through the CTA listener. That listener
 * either lets the scene's own click run at once or keeps a resume action to run it later. When the
 * scene is removed, it clears the parent's click listener and unregisters itself, so one instance
 * serves a single attach.
 */
package bbc.mobile.news.v3.smp.workaround;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene;

/**
 * Used to manage adding and removing click listeners on SMPAN Embedded playout windows.
 */
class PlayoutWindowAttachDetachListener implements ViewGroup.OnHierarchyChangeListener {
    @NonNull
    private final InterceptingEmbeddedPlayoutWindow.CtaClickListener ctaClickListener;
    @Nullable
    private View attachedView;

    PlayoutWindowAttachDetachListener(@NonNull InterceptingEmbeddedPlayoutWindow.CtaClickListener ctaClickListener) {
        this.ctaClickListener = ctaClickListener;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof EmbeddedPlayoutWindowScene) {
            attachedView = child;
            // Making the scene non-clickable stops it from taking the tap, so the click reaches
            // the parent's listener set just below.
            attachedView.setClickable(false);
            parent.setOnClickListener(v -> {
                // If the listener returns false, the scene's own click runs immediately. If it
                // returns true, the click runs only when the listener calls the resume action it
                // was given.
                if (!ctaClickListener.onCtaClicked(this::performCtaClick)) {
                    performCtaClick();
                }
            });
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (child instanceof EmbeddedPlayoutWindowScene) {
            attachedView = null;
            parent.setOnClickListener(null);
            ((ViewGroup) parent).setOnHierarchyChangeListener(null);
        }
    }

    private void performCtaClick() {
        // The guard is needed because a deferred resume can arrive after the scene has been
        // removed and attachedView cleared.
        if (attachedView != null) {
            attachedView.callOnClick();
        }
    }
}
