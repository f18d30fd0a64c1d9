/*
 * Speaks text to accessibility services through a view. The attempt variant only forwards when the
 * preference manager reports accessibility enabled.
 */
package bbc.mobile.news.v3.util;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

public class AccessibilityUtils {
    public static void attemptSendAccessibleTextAlert(View view, CharSequence text) {
        if (SharedPreferencesManager.isAccessibilityEnabled())
            AccessibilityUtils.sendAccessibleTextAlert(view, text);
    }

    public static void sendAccessibleTextAlert(View view, CharSequence text) {
        // A null view is silently ignored.
        if (view == null) return;

        // From API 16 the view announces the text. Older devices fall back to a short toast, and
        // only when the accessibility preference is on.
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.JELLY_BEAN) { // 4.1
            view.announceForAccessibility(text);
        } else if (SharedPreferencesManager.isAccessibilityEnabled()) {
            Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
