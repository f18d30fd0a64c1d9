/*
 * Minimal playback contract that exposes only start and pause.
 */
package uk.co.quarator.rubik.videowall.smp.media

interface MediaPlayer {
    fun play()
    fun pause()
}
