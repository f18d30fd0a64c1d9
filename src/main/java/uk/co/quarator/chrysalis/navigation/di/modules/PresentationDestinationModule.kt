/*
 * Builds a Dagger map from each Presentation subclass to the PresentationDestination that shows
 * it, using PresentationKey for the keys. Six content types are covered: single renderer, multiple
 * renderer, gallery, web, video and vertical video. The map is a multibinding, so any class that
 * injects a map of PresentationDestination values keyed by presentation class gets every entry
 * listed here.
 */
package uk.co.quarator.chrysalis.navigation.di.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.navigation.destinations.presentation.Gallery
import uk.co.quarator.chrysalis.navigation.destinations.presentation.MultipleRenderer
import uk.co.quarator.chrysalis.navigation.destinations.presentation.PresentationDestination
import uk.co.quarator.chrysalis.navigation.destinations.presentation.SingleRenderer
import uk.co.quarator.chrysalis.navigation.destinations.presentation.VerticalVideo
import uk.co.quarator.chrysalis.navigation.destinations.presentation.Video
import uk.co.quarator.chrysalis.navigation.destinations.presentation.Web
import uk.co.quarator.chrysalis.navigation.di.PresentationKey
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation

/**
 * Dagger rejects two bindings that use the same PresentationKey class at compile time, so each
 * presentation type can map to only one destination.
 */
@Module
internal abstract class PresentationDestinationModule {
    /**
     * For example, a SingleRendererPresentation key resolves to the SingleRenderer instance. A
     * presentation type with no binding here has no key in the map, so a lookup for it returns
     * null.
     */
    @Binds
    @IntoMap
    @PresentationKey(SingleRendererPresentation::class)
    abstract fun bindSingleRendererDestination(singleRenderer: SingleRenderer): PresentationDestination

    @Binds
    @IntoMap
    @PresentationKey(MultipleRendererPresentation::class)
    abstract fun bindMultiRendererDestination(multipleRenderer: MultipleRenderer): PresentationDestination

    @Binds
    @IntoMap
    @PresentationKey(GalleryPresentation::class)
    abstract fun bindGalleryDestination(gallery: Gallery): PresentationDestination

    @Binds
    @IntoMap
    @PresentationKey(WebPresentation::class)
    abstract fun bindWebDestination(web: Web): PresentationDestination

    @Binds
    @IntoMap
    @PresentationKey(VideoPresentation::class)
    abstract fun bindVideoDestination(video: Video): PresentationDestination

    /**
     * VerticalVideoPresentation gets its own key, separate from VideoPresentation, so the two
     * kinds of video can open different destinations.
     */
    @Binds
    @IntoMap
    @PresentationKey(VerticalVideoPresentation::class)
    abstract fun bindVerticalVideoDestination(verticalVideo: VerticalVideo): PresentationDestination
}
