/*
 * Wraps an EmbeddedPlayoutWindow so clicks on its scene are routed through a CtaClickListener.
 */
package uk.co.quarator.rubik.videowall.smp.workaround

import android.view.ViewGroup

import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow

class InterceptingEmbeddedPlayoutWindow(
        private val embeddedPlayoutWindow: EmbeddedPlayoutWindow,
        private val ctaClickListener: CtaClickListener) {
    fun attachToViewGroup(viewGroup: ViewGroup) {
        viewGroup.setOnHierarchyChangeListener(PlayoutWindowAttachDetachListener(ctaClickListener))
        embeddedPlayoutWindow.attachToViewGroup(viewGroup)
    }

    interface CtaClickListener {
        /**
         * Return true if the click was handled; clickAction runs the scene's own click, and false
         * makes the caller run it.
         */
        fun onCtaClicked(clickAction: () -> Unit = {}): Boolean
    }
}
