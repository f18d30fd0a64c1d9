/*
 * Gives typed access to the views of video_controls_layout. inflate builds the view tree and
 * passes its root to bind, which looks up seven required child views by id and stores them, with
 * the ConstraintLayout root, in final fields. bind can also be used on a root inflated elsewhere.
 * A binding stays tied to the tree it was built from, since no field is reassigned after the
 * constructor.
 */
package uk.co.quarator.chrysalis.mediauicontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.mediauicontrols.R;
import uk.co.quarator.chrysalis.mediauicontrols.ui.seekbar.TappableSeekBar;

/**
 * A view binding class for the video_controls_layout layout file.
 */
public final class VideoControlsLayoutBinding implements ViewBinding {
    /**
     * The root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
     * any other type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView mediaUiVideoGuidanceTextview;

    @NonNull
    public final TextView mediaUiVideoLengthSecondsTextview;

    @NonNull
    public final ImageView mediaUiVideoPlayPauseButton;

    @NonNull
    public final TextView mediaUiVideoProgressTimerTextview;

    /**
     * findChildViewById returns an unchecked generic type. If the view under this id is not a
     * TappableSeekBar, the assignment in bind throws a ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final TappableSeekBar mediaUiVideoScrubBar;

    @NonNull
    public final ImageView mediaUiVideoSeekBack;

    @NonNull
    public final ImageView mediaUiVideoSeekForward;

    public VideoControlsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mediaUiVideoGuidanceTextview,
            @NonNull TextView mediaUiVideoLengthSecondsTextview,
            @NonNull ImageView mediaUiVideoPlayPauseButton,
            @NonNull TextView mediaUiVideoProgressTimerTextview,
            @NonNull TappableSeekBar mediaUiVideoScrubBar,
            @NonNull ImageView mediaUiVideoSeekBack,
            @NonNull ImageView mediaUiVideoSeekForward) {
        this.rootView = rootView;
        this.mediaUiVideoGuidanceTextview = mediaUiVideoGuidanceTextview;
        this.mediaUiVideoLengthSecondsTextview = mediaUiVideoLengthSecondsTextview;
        this.mediaUiVideoPlayPauseButton = mediaUiVideoPlayPauseButton;
        this.mediaUiVideoProgressTimerTextview = mediaUiVideoProgressTimerTextview;
        this.mediaUiVideoScrubBar = mediaUiVideoScrubBar;
        this.mediaUiVideoSeekBack = mediaUiVideoSeekBack;
        this.mediaUiVideoSeekForward = mediaUiVideoSeekForward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to build layout params from.
     * The caller must attach getRoot() to a hierarchy itself.
     */
    @NonNull
    public static VideoControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent's type. It still returns the layout's own root rather than parent, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.video_controls_layout, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, so that case needs a non-null parent for
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoControlsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching rootView's descendants (not rootView itself),
        // and a null result breaks out of this labelled block. Because the lookups run in field
        // order, the first missing view is the one named. For example, a missing scrub bar after
        // four found views leaves id equal to R.id.media_ui_video_scrub_bar.
        missingId: {
            id = R.id.media_ui_video_guidance_textview;
            TextView mediaUiVideoGuidanceTextview = ViewBindings.findChildViewById(rootView, id);
            if (mediaUiVideoGuidanceTextview == null) {
                break missingId;
            }

            id = R.id.media_ui_video_length_seconds_textview;
            TextView mediaUiVideoLengthSecondsTextview = ViewBindings.findChildViewById(rootView, id);
            if (mediaUiVideoLengthSecondsTextview == null) {
                break missingId;
            }

            id = R.id.media_ui_video_play_pause_button;
            ImageView mediaUiVideoPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaUiVideoPlayPauseButton == null) {
                break missingId;
            }

            id = R.id.media_ui_video_progress_timer_textview;
            TextView mediaUiVideoProgressTimerTextview = ViewBindings.findChildViewById(rootView, id);
            if (mediaUiVideoProgressTimerTextview == null) {
                break missingId;
            }

            id = R.id.media_ui_video_scrub_bar;
            TappableSeekBar mediaUiVideoScrubBar = ViewBindings.findChildViewById(rootView, id);
            if (mediaUiVideoScrubBar == null) {
                break missingId;
            }

            id = R.id.media_ui_video_seek_back;
            ImageView mediaUiVideoSeekBack = ViewBindings.findChildViewById(rootView, id);
            if (mediaUiVideoSeekBack == null) {
                break missingId;
            }

            id = R.id.media_ui_video_seek_forward;
            ImageView mediaUiVideoSeekForward = ViewBindings.findChildViewById(rootView, id);
            if (mediaUiVideoSeekForward == null) {
                break missingId;
            }

            return new VideoControlsLayoutBinding((ConstraintLayout) rootView,
                    mediaUiVideoGuidanceTextview, mediaUiVideoLengthSecondsTextview,
                    mediaUiVideoPlayPauseButton, mediaUiVideoProgressTimerTextview,
                    mediaUiVideoScrubBar, mediaUiVideoSeekBack, mediaUiVideoSeekForward);
        }
        // This is reached only through a break, since the block otherwise returns. getResourceName
        // expands the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
