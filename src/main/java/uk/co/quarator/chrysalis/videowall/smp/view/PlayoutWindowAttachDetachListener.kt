/*
 * Watches a view group for an EmbeddedPlayoutWindowScene child. While one is attached, the parent
 * takes clicks and offers them to the click callback, forwarding to the scene only when the
 * callback returns false. Removing the scene clears the parent's click and hierarchy listeners.
 */
package uk.co.quarator.chrysalis.videowall.smp.view

import android.view.View
import android.view.ViewGroup
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene

class PlayoutWindowAttachDetachListener(private val click: () -> Boolean) : ViewGroup.OnHierarchyChangeListener {

    /**
     * Last scene added; null after removal, which turns forwarded clicks into no-ops.
     */
    private var sceneView: View? = null

    private fun performSceneClick() {
        sceneView?.callOnClick()
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is EmbeddedPlayoutWindowScene) {
            sceneView = child
            // clicks are taken by the parent and only passed to the scene when not handled
            sceneView?.isClickable = false

            parent?.setOnClickListener {
                if (!click()) {
                    performSceneClick()
                }
            }
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (child is EmbeddedPlayoutWindowScene) {
            sceneView = null
            parent?.setOnClickListener(null)
            (parent as? ViewGroup)?.setOnHierarchyChangeListener(null)
        }
    }
}
