/*
 * Decides whether to offer the accessible-mode dialog and stores the user's choice in shared
 * preferences. A single shared instance is created lazily on the first get() through a holder
 * class, using the context held by ContextManager. The dialog check reads the prompt-shown and
 * mode-enabled flags. Both dialogDismissed and enableAccessibility mark the prompt as shown, so it
 * is not offered again.
 */
package bbc.mobile.news.v3.managers;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.FragmentActivity;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.ui.dialog.AccessibleModeDialogFragment;

public class BBCAccessibilityManager {

    private static class Loader {

        /**
         * The JVM initialises Loader only when get() first touches it, and class initialisation
         * runs once across threads.
         */
        static BBCAccessibilityManager instance = new BBCAccessibilityManager(ContextManager.getContext());

    }

    public static BBCAccessibilityManager get() {
        return Loader.instance;
    }

    private Context context;

    public BBCAccessibilityManager(Context context) {

        this.context = context;
    }

    /**
     * Records a dismissal: the prompt counts as shown and accessible mode is turned off.
     */
    public void dialogDismissed() {

        SharedPreferencesManager.setAccessibilityPromptShown(true);
        SharedPreferencesManager.setAccessibilityModeEnabled(false);
    }

    public boolean isAccessibilityServiceEnabled() {

        // Asks the system AccessibilityManager whether any accessibility service is currently on.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return accessibilityManager.isEnabled();
    }


    public void enableAccessibility() {

        SharedPreferencesManager.setAccessibilityPromptShown(true);
        SharedPreferencesManager.setAccessibilityModeEnabled(true);
    }

    public void possiblyShowAccessibilityDialog(FragmentActivity fragmentActivityContext) {

        boolean shouldDisplayAccessibilityDialog;

        boolean hasShownAccessibilityDialogBefore = SharedPreferencesManager.hasAccessibilityPromptBeenShown();
        boolean hasAccessibleModeBeenEnabled = SharedPreferencesManager.getAccessibilityModeEnabled();

        // The dialog is shown only when it has never been shown, accessible mode is off and a
        // system service is on. The && chain skips the system query once an earlier check fails.
        shouldDisplayAccessibilityDialog = !hasShownAccessibilityDialogBefore;
        shouldDisplayAccessibilityDialog = shouldDisplayAccessibilityDialog && !hasAccessibleModeBeenEnabled;
        shouldDisplayAccessibilityDialog = shouldDisplayAccessibilityDialog && isAccessibilityServiceEnabled();

        if(shouldDisplayAccessibilityDialog) {

            AccessibleModeDialogFragment dialog =  new AccessibleModeDialogFragment();
            // Adds the dialog with a null tag in a committed transaction; commit schedules the
            // change rather than applying it immediately.
            fragmentActivityContext.getSupportFragmentManager().beginTransaction().add(dialog, null).commit();
        }
    }
}
