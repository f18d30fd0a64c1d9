/*
 * Click events sent through the video wall's Observer: a share with headline and URL, or a tap on
 * the player or countdown at an adapter position.
 */
package uk.co.quarator.chrysalis.videowall.plugin.model

sealed class VideoClickIntents {
    data class Share(val headline: String, val url: String): VideoClickIntents()
    data class PlayerClicked(val position: Int): VideoClickIntents()
    data class CountdownClicked(val position: Int): VideoClickIntents()
}
