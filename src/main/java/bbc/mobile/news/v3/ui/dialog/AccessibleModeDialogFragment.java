/*
 * Asks the user whether to turn on accessible mode and reports the answer to the shared
 * BBCAccessibilityManager instance. The positive button enables accessibility, and the negative
 * one tells the manager the prompt was declined. Cancelling is turned off, so the user has to pick
 * one of the two buttons.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.managers.BBCAccessibilityManager;

public class AccessibleModeDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            BBCAccessibilityManager.get().enableAccessibility();
        }
        // The two checks are separate, so a button value other than positive or negative reaches
        // neither manager call but still dismisses the dialog.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            BBCAccessibilityManager.get().dialogDismissed();
        }
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, a back press or an outside touch would close the dialog without either
        // manager method being called.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);

        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_accessibility_title)
                .setMessage(R.string.dialog_accessibility_summary)
                .setPositiveButton(R.string.dialog_accessibility_yes, this)
                .setNegativeButton(R.string.dialog_accessibility_no, this)
                .create();
    }
}
