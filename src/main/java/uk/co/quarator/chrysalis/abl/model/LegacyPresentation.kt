/*
 * Describes a presentation that carries exactly one screen, serialized under the name
 * "LegacyPresentation" and chosen from a sealed set of three screen kinds.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LegacyPresentation")
data class LegacyPresentation(val screen: Screen) : Presentation {
    @Serializable
    sealed class Screen {
        @Serializable
        object AppShallowLink : Screen()

        @Serializable
        data class CarouselStory(val linkedArticleIds: List<String>?) : Screen()

        @Serializable
        object Collection : Screen()
    }
}
