package uk.co.quarator.chrysalis.core

import kotlinx.coroutines.CoroutineScope

/**
 * Contract for an app that provides a core context to the application;
 * this interface abstracts the getting of this context.
 */
interface AppWithCoreContext<ContextType: NewsCoreContext> {

    /**
     * Nullable, so callers must handle having no context.
     */
    fun getContextSynchronously(): ContextType?

    fun getContextWhenAvailable(onSuccess: (ContextType) -> Unit) =
        getContextWhenAvailable(null, onSuccess)

    /**
     * Scope may be null; the single-argument overload passes null.
     */
    fun getContextWhenAvailable(
        scope: CoroutineScope?,
        onSuccess: (ContextType) -> Unit
    )

    fun getCoreContext(): ContextType
}
