package uk.co.quarator.smpan.fallback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the system for an app that plays the playlist link. Without one, nothing happens.
 */
@Deprecated
public final class ContextLaunchAction implements LaunchAction {
    private final Context context;

    public ContextLaunchAction(Context context) {
        this.context = context;
    }

    @Override
    public void launch(String urlEncodedPlaylist) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mediaplayer://play?playlist=" + urlEncodedPlaylist))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No media player app is installed.
        }
    }
}
