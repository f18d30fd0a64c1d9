/*
 * Forwards observed values to a callback, but drops them between a configuration change and the
 * host fragment's next resume. The flag lives in a ViewModel scoped to the fragment, so it
 * survives the fragment being recreated on rotation. onConfigurationChanged sets the flag and
 * onResume clears it. Construction registers component callbacks and a lifecycle observer, and
 * both are removed on destroy, so the fragment must be attached to a context when this is created.
 */
package uk.co.quarator.rubik.baseui.util

import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RotationAwareObserver<T>(
    private val host: Fragment,
    private val observer: (T) -> Unit
) : Observer<T>, ComponentCallbacks, LifecycleObserver {

    private val viewModel = ViewModelProvider(host, ConfigStateFactory())
        .get(ConfigChangeState::class.java)

    init {
        host.requireContext().registerComponentCallbacks(this)
        host.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        host.requireContext().unregisterComponentCallbacks(this)
        host.lifecycle.removeObserver(this)
    }

    override fun onChanged(t: T) {
        // Null values are dropped too, and values that arrive while the flag is set are discarded
        // rather than queued.
        if (t != null && !viewModel.isChangingConfiguration()) {
            observer(t)
        }
    }

    override fun onLowMemory() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        viewModel.setChangingConfiguration(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewModel.setChangingConfiguration(false)
    }

    class ConfigChangeState(
        private var changingConfiguration: Boolean = false
    ) : ViewModel() {
        fun isChangingConfiguration(): Boolean = changingConfiguration
        fun setChangingConfiguration(changing: Boolean) {
            changingConfiguration = changing
        }
    }

    class ConfigStateFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ConfigChangeState::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ConfigChangeState() as T
            }
            // Any other class is rejected, so this factory only serves ConfigChangeState.
            throw IllegalArgumentException("unknown model class $modelClass")
        }
    }
}
