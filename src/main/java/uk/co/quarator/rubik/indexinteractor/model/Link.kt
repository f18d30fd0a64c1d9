/*
 * Deprecated navigation link model with a required id and Destination; shareUrl and analytics are
 * optional and default to null.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated(message = "To be replaced by corresponding usecases model")
data class Link(
    val id: String,
    val shareUrl: String? = null,
    val destination: Destination,
    val analytics: Analytics? = null
) {
    /**
     * Lists the fourteen kinds of target a link can open.
     */
    enum class Destination {
        INDEX,
        ARTICLE,
        LIVE,
        INTERACTIVE,
        LINKPROMO,
        GALLERY,
        EXTERNAL,
        MEDIA_ARTICLE,
        MEDIA_TEXTUAL_ARTICLE,
        PORTRAIT_VIDEO,
        APP_SHALLOW_LINK,
        GRID_GALLERY,
        CAROUSEL_ARTICLE,
        COLLECTION
    }
}
