/*
 * Wraps an embedded playout window so that, before it attaches to a view group, a hierarchy
 * listener is installed that routes taps through onClick first.
 */
package uk.co.quarator.chrysalis.videowall.smp.view

import android.view.ViewGroup
import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow

class InterceptingEmbeddedPlayoutWindow(
    private val embeddedPlayoutWindow: EmbeddedPlayoutWindow,
    private val onClick: () -> Boolean
) {
    fun attachToViewGroup(viewGroup: ViewGroup) {
        // Installed before attaching so the scene's addition is seen.
        viewGroup.setOnHierarchyChangeListener(PlayoutWindowAttachDetachListener(onClick))

        embeddedPlayoutWindow.attachToViewGroup(viewGroup)
    }
}
