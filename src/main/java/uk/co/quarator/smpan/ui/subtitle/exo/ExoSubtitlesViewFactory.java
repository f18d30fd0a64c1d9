/*
 * Interface for creating a subtitle view for a given Android context.
 */
package uk.co.quarator.smpan.ui.subtitle.exo;

import android.content.Context;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface ExoSubtitlesViewFactory {
    ExoSubtitlesView createView(Context context);
}
