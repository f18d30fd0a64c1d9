package bbc.mobile.news.v3.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents the screens hand to other apps.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * An email to the given address, with the subject and body filled in, for an email app.
     */
    public static Intent createLaunchEmailIntent(String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }
}
