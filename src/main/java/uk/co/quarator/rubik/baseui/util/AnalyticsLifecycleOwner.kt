package uk.co.quarator.rubik.baseui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

class AnalyticsLifecycleOwner(val host: Fragment) : LifecycleOwner, LifecycleObserver {
    private val registry: LifecycleRegistry

    init {
        registry = LifecycleRegistry(this)
        host.lifecycle.addObserver(this)
    }

    override val lifecycle: Lifecycle
        get() = registry

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        /**
         * We don't want to send onStart events if someone calls [setUserVisibleHint] before
         * onResume we'll wait for onResume and handle onStart there.
         *
         * On detach the host will dispatch stop / destroy events for us.
         */
        registry.currentState = Lifecycle.State.CREATED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pausing counts as stopped, even while the fragment stays visible.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Start only if the fragment is also visible; otherwise setUserVisibleHint starts it
        // later.
        if (host.userVisibleHint) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    fun setUserVisibleHint(visible: Boolean) {
        // Before resume, the hint is left to onResume, which reads host.userVisibleHint.
        if (host.isResumed) {
            if (visible) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            } else {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Passing destroy on releases observers of this owner along with the host.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
