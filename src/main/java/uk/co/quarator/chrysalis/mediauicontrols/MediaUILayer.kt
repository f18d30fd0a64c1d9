/*
 * Contract for laying a media UI over an SMP player inside a container; metadata is optional.
 */
package uk.co.quarator.chrysalis.mediauicontrols

import android.view.ViewGroup
import uk.co.quarator.chrysalis.mediauicontrols.model.VideoMetadata
import uk.co.quarator.smpan.SMP

interface MediaUILayer {
    fun bind(smp: SMP, clientContainer: ViewGroup, videoMetadata: VideoMetadata? = null)
}
