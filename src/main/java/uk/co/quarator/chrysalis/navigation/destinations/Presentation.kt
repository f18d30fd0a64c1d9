/*
 * Routes presentation requests to the destination registered for the presentation's type in an
 * injected map from class to provider. The provider is resolved only at launch time. Its
 * destination receives the URI, the presentation and whether the request came from a deep link.
 */
package uk.co.quarator.chrysalis.navigation.destinations

import android.content.Context

import javax.inject.Inject
import javax.inject.Provider

import uk.co.quarator.chrysalis.navigation.destinations.presentation.PresentationDestination
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * Lookups use the key of the branch that matched, so a subclass of SingleRendererPresentation is
 * served by the SingleRendererPresentation entry.
 */
class Presentation @Inject constructor(
    private val destinations: Map<Class<out uk.co.quarator.rubik.content.presentation.Presentation>, @JvmSuppressWildcards Provider<PresentationDestination>>
) : ScreenLauncherContract.Creator {
    override fun create(context: Context, request: ScreenLauncherContract.Request) {
        // The cast assumes isFor was checked first; any other destination type throws
        // ClassCastException.
        val screenOfPresentation = request.destination as Screen.Presentation
        val destination = screenOfPresentation.link.destination
        val fromDeepLink = request.source is Screen.DeepLink

        // An unlisted presentation type, or a listed type with no map entry, throws
        // IllegalStateException before any provider is called.
        val presentation = destination.presentation
        (
            when (presentation) {
                is SingleRendererPresentation -> destinations[SingleRendererPresentation::class.java]
                is MultipleRendererPresentation -> destinations[MultipleRendererPresentation::class.java]
                is GalleryPresentation -> destinations[GalleryPresentation::class.java]
                is VideoPresentation -> destinations[VideoPresentation::class.java]
                is VerticalVideoPresentation -> destinations[VerticalVideoPresentation::class.java]
                is WebPresentation -> destinations[WebPresentation::class.java]
                else -> null
            }
            ?: throw IllegalStateException()
            ).get()
            .navigate(context, destination.uri, presentation, fromDeepLink)
    }

    override fun isFor(request: ScreenLauncherContract.Request) = request.destination is Screen.Presentation
}
