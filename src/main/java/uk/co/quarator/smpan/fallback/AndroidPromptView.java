/*
 * Shows the fallback prompt as an AlertDialog built from the PromptModel texts and keeps that
 * dialog so hide can dismiss it. AndroidPresenter posts both calls to the main thread.
 */
package uk.co.quarator.smpan.fallback;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows the prompt as a dialog: the fallback action is its positive button, the defer action its
 * neutral one.
 */
@Deprecated
final class AndroidPromptView implements FallbackUi {
    private final Context context;
    private AlertDialog dialog;

    AndroidPromptView(Context context) {
        this.context = context;
    }

    @Override
    public void show(PromptModel promptModel, Listener listener) {
        // Dismisses any dialog already showing, so repeated errors leave one dialog rather than a
        // stack of them.
        hide();
        dialog = new AlertDialog.Builder(context)
                .setTitle(promptModel.title)
                .setMessage(promptModel.message)
                .setPositiveButton(promptModel.fallbackAction, (d, which) -> listener.positiveActionPerformed())
                .setNeutralButton(promptModel.deferAction, (d, which) -> listener.neutralActionPerformed())
                .show();
    }

    @Override
    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that a second hide does nothing.
            dialog = null;
        }
    }
}
