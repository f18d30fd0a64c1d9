/*
 * Redirects clicks on an EmbeddedPlayoutWindowScene to its parent, which asks a CtaClickListener
 * before passing them on. On add, the scene is stored and made non-clickable, and the parent gets
 * the click listener. On removal, the stored scene, the parent's click listener and this hierarchy
 * listener are all cleared.
 */
package uk.co.quarator.rubik.videowall.smp.workaround

import android.view.View
import android.view.ViewGroup

import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene

class PlayoutWindowAttachDetachListener(private val listener: InterceptingEmbeddedPlayoutWindow.CtaClickListener) : ViewGroup.OnHierarchyChangeListener {
    private var child: View? = null

    override fun onChildViewAdded(parent: View?, child: View?) {

        if (child is EmbeddedPlayoutWindowScene) {
            this.child = child
            this.child?.isClickable = false
            // The parent takes the clicks; the scene only gets them if the listener does not handle the CTA
            parent?.setOnClickListener {
                // The listener gets propogateClick so it can still forward the click to the scene
                // itself.
                if (!listener.onCtaClicked(this::propogateClick)) {
                    propogateClick()
                }
            }
        }
    }

    internal fun propogateClick() {
        child?.callOnClick()
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (child is EmbeddedPlayoutWindowScene) {
            this.child = null
            parent?.setOnClickListener(null)
            if (parent is ViewGroup) {
                // After this, a later scene added to the same parent is no longer intercepted.
                parent.setOnHierarchyChangeListener(null)
            }
        }
    }

}
