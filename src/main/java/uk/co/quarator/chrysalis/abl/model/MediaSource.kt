/*
 * Describes one playable media item, video or audio, as a serializable data class; duration,
 * aspect ratio and episode pid are optional and default to null when absent from input.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
@SerialName("MediaSource")
data class MediaSource(
    val id: String,
    val type: Type,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Long? = null,
    val aspectRatio: Float? =  null,
    val episodePid: String? = null
) {
    /**
     * Each constant's value matches its name, e.g. VIDEO.value is "VIDEO".
     */
    enum class Type(val value: String) {
        VIDEO("VIDEO"), AUDIO("AUDIO")
    }
}
