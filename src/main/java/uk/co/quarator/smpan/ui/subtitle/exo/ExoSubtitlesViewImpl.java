/*
 * Subtitle view that inflates a layout containing ExoPlayer's SubtitleLayout and passes cue lists
 * to it. Every constructor runs initialiseLayout, so subtitleLayout is set before renderSubtitles
 * can be called.
 */
package uk.co.quarator.smpan.ui.subtitle.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.text.SubtitleLayout;

import java.util.List;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
final public class ExoSubtitlesViewImpl extends ExoSubtitlesView {
    public SubtitleLayout subtitleLayout;

    public ExoSubtitlesViewImpl(Context context) {
        super(context);
        initialiseLayout();
    }

    public ExoSubtitlesViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialiseLayout();
    }

    public ExoSubtitlesViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialiseLayout();
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view and returns this
     * view, so findViewById searches the newly added children.
     */
    public final void initialiseLayout() {
        int layoutId = R.layout.smp_subtitle_layout;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View frameLayout = layoutInflater.inflate(layoutId, this);
        subtitleLayout = frameLayout.findViewById(R.id.smp_subtitles);
        // Sets the text size to a fixed 20 scaled pixels, in place of a size that scales with the
        // view.
        subtitleLayout.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

    }

    @Override
    final public void renderSubtitles(List<Cue> subtitles) {
        // SubtitleLayout shows exactly the given cues, replacing any shown before.
        subtitleLayout.setCues(subtitles);
    }


}
