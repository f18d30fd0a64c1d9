package bbc.mobile.news.v3.fragments.toplevel.analytics

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager

/**
 * This class wraps a ViewPager.OnPageChangeListener implementation to be reactive to both the user interaction and
 * when the activity's UI is start or stopped. E.g. when the user swipes until the second page the activity's UI is
 * displaying the event is transferred to the listener implementation. It also keeps track of the activity's recreation
 * and retains the latest page position.
 */
class UIAwarePageSelectedListener(fragment: Fragment, private val wrappedListener: ViewPager.OnPageChangeListener) : ViewPager.SimpleOnPageChangeListener(), LifecycleObserver, ComponentCallbacks {

    /**
     * Set by onConfigurationChanged and cleared on the next resume. While it is set, selections
     * are neither stored nor forwarded.
     */
    private var changingConfiguration: Boolean = false
    private var position: Int = 0
    private val context: Context = fragment.requireContext()

    init {
        fragment.lifecycle.addObserver(this)
        // Registered so that onConfigurationChanged is delivered. They are unregistered in
        // onDestroy so the context stops holding this listener.
        context.registerComponentCallbacks(this)

    }

    /**
     * The fragment must call this to restore what onSaveInstanceState wrote. Without a bundle,
     * position stays 0.
     */
    fun onActivityCreated(inState: Bundle?) {
        if (null != inState) {
            changingConfiguration = inState.getBoolean(CHANGING_CONFIGURATION, false)
            position = inState.getInt(CURRENT_POSITION, 0)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Flag that a configuration change would happen
        changingConfiguration = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // No longer interested in configuration changes
        context.unregisterComponentCallbacks(this)
    }

    override fun onLowMemory() {}

    override fun onPageSelected(position: Int) {
        if (!changingConfiguration) {
            // Store the current position
            this.position = position
            // Notify interested listener
            wrappedListener.onPageSelected(position)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A resume after a normal stop re-sends the last page so it is tracked again. The resume
        // that ends a configuration change skips this and only clears the flag.
        if (!changingConfiguration) {
            wrappedListener.onPageSelected(position)
        }
        changingConfiguration = false
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(CHANGING_CONFIGURATION, changingConfiguration)
        outState.putInt(CURRENT_POSITION, position)
    }

    companion object {

        private const val CHANGING_CONFIGURATION = "UIAwarePageSelectedListener.isChangingConfiguration"
        private const val CURRENT_POSITION = "UIAwarePageSelectedListener.position"
    }
}
