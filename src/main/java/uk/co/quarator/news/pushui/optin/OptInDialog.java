/*
 * Shows the opt-in prompt as an alert dialog and passes each answer to the given action listener;
 * a positive answer also starts the intent given at construction. The built dialog is kept so that
 * hide can dismiss it later.
 */
package uk.co.quarator.news.pushui.optin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

/**
 * The opt-in prompt as an alert dialog; the positive answer opens the settings intent.
 */
public class OptInDialog implements View {
    private final Context context;
    private final Intent intent;
    /**
     * Null until showDialog runs; each later showDialog replaces it, so hide dismisses only the
     * most recent dialog.
     */
    private AlertDialog dialog;

    public OptInDialog(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void showDialog(int title, int message, int positive, int negative, Action actionListener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (d, which) -> {
                    // The listener runs before the activity is started, so it has already run even
                    // if starting the intent throws.
                    actionListener.positive();
                    context.startActivity(intent);
                })
                .setNegativeButton(negative, (d, which) -> actionListener.negative())
                .setOnCancelListener(d -> actionListener.dismiss())
                .show();
    }

    @Override
    public void hide() {
        // Lets hide be called before any dialog was shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
