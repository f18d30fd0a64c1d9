/*
 * Lists the player's lifecycle states as singleton objects, with errors split into
 * media-unavailable and other cases that each carry an id and a message.
 */
package uk.co.quarator.chrysalis.mediauicontrols.model

sealed class VideoPlayerState {
    object Loaded : VideoPlayerState()
    object Loading : VideoPlayerState()
    object Unprepared : VideoPlayerState()
    object Playing : VideoPlayerState()
    object Paused : VideoPlayerState()
    object Ended : VideoPlayerState()
    object Stopped : VideoPlayerState()
    /**
     * Sealed, so a when over errors can cover both subclasses exhaustively.
     */
    sealed class Error : VideoPlayerState() {
        abstract val errorId: String
        abstract val errorMessage: String
        data class MediaUnavailable(override val errorId: String, override val errorMessage: String) : Error()
        data class Other(override val errorId: String, override val errorMessage: String) : Error()
    }
}
