/*
 * Adds a share button to the bottom layer of the player's playout window. On creation it inflates
 * the button and walks the view's context chain to find a fragment manager. Only when one is found
 * does it wire the click to the listener and subscribe to chrome events, which then show or hide
 * the button along with the player controls. The Factory builds one plugin per window, all using
 * the same listener.
 */
package uk.co.quarator.rubik.videowall.smp.media

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable

class SmpSharePlugin(
    viewLayers: PlayoutWindow.ViewLayers,
    observable: SMPChromeObservable,
    private var onShareClickListener: OnShareClickListener
) : PlayoutWindow.Plugin, SMPChromeObservable.ChromeEventListener {

    private var shareButton: ImageView

    private var fragmentManager: FragmentManager? = null

    init {
        // inflate with a parent attaches the layout to that parent and returns the parent, so
        // findViewById searches the whole bottom layer.
        val parent = viewLayers.bottom()
        val shareView = LayoutInflater.from(parent.context).inflate(
            R.layout.smp_share_view,
            parent
        )
        shareButton = shareView.findViewById(R.id.shareButton)
        // Without a fragment manager the button is still inflated, but it has no click handler and
        // never follows chrome visibility changes.
        fragmentManager = findFragmentManager(shareButton)
        fragmentManager?.let {
            shareButton.setOnClickListener {
                // Inside this lambda, it is the clicked View, so the stored manager field is
                // passed instead.
                onShareClickListener.onShareClick(fragmentManager)
            }
            observable.addUIListener(this)
        }
    }

    /**
     * Attach and detach need no work, because the button already lives in the inflated layout.
     */
    override fun detachPlugin() = Unit
    override fun attachPlugin() = Unit

    override fun hidden() {
        // GONE collapses the button while the chrome is hidden, so it takes no layout space.
        shareButton.visibility = View.GONE
    }

    override fun shown() {
        shareButton.visibility = View.VISIBLE
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until it reaches an activity that owns a
     * support fragment manager. It returns null if the chain ends at a plain context first.
     */
    private fun findFragmentManager(view: View): FragmentManager? {
        var contextWrapper = view.context
        while (contextWrapper is ContextWrapper) {
            if (contextWrapper is AppCompatActivity) {
                return contextWrapper.supportFragmentManager
            } else if (contextWrapper is FragmentActivity) {
                return contextWrapper.supportFragmentManager
            }
            contextWrapper = contextWrapper.baseContext
        }
        return null
    }

    class Factory(private var onShareClickListener: OnShareClickListener) : PlayoutWindow.PluginFactory {
        override fun initialisePlugin(initialise: PluginInitialisationContext): PlayoutWindow.Plugin = SmpSharePlugin(
            viewLayers = initialise.viewLayers,
            observable = initialise.systemUIControl,
            onShareClickListener = onShareClickListener
        )
    }

    interface OnShareClickListener {
        fun onShareClick(fragmentManager: FragmentManager?)
    }
}
