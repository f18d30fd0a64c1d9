package uk.co.quarator.chrysalis.core.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the fragments of a component through their injected constructors; any other fragment is
 * built the default way.
 */
class AppFragmentFactory @Inject constructor(
    private val fragments: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        fragments[loadFragmentClass(classLoader, className)]?.get()
            ?: super.instantiate(classLoader, className)
}
