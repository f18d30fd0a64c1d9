/*
 * Default factory, which creates an ExoSubtitlesViewImpl for each call.
 */
package uk.co.quarator.smpan.ui.subtitle.exo;

import android.content.Context;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class ExoSubtitlesViewFactoryImpl implements ExoSubtitlesViewFactory {

    @Override
    public ExoSubtitlesView createView(Context context) {
        // Returns a new view on each call; created views are not cached.
        return new ExoSubtitlesViewImpl(context);
    }
}
