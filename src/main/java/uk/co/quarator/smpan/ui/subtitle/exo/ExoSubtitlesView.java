/*
 * Abstract FrameLayout base for views that draw ExoPlayer subtitle cues. The constructors only
 * pass their arguments on to FrameLayout, and subclasses implement how the cues are drawn.
 */
package uk.co.quarator.smpan.ui.subtitle.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer.text.Cue;

import java.util.List;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
abstract public class ExoSubtitlesView extends FrameLayout {
    public ExoSubtitlesView(Context context) {
        super(context);
    }

    public ExoSubtitlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoSubtitlesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called with the whole current cue list. Each call replaces what the view shows.
     */
    abstract public void renderSubtitles(List<Cue> subtitles);
}
