/*
 * Shows a message supplied by the caller with a single OK button. The button closes the dialog and
 * finishes the hosting activity. The message is stored in the fragment arguments under "msg", so a
 * recreated fragment can read it again in onCreateDialog.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;

public class PushUnavailableDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static PushUnavailableDialogFragment newInstance(final CharSequence msg) {
        PushUnavailableDialogFragment dialogFragment = new PushUnavailableDialogFragment();

        Bundle args = new Bundle();
        args.putCharSequence("msg", msg);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Finishing right after dismissing means the user cannot stay on the hosting screen once
        // this message has been acknowledged.
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is not cancellable, so a back press or an outside touch cannot skip the OK
        // button and its call to finish the activity.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return new AlertDialog.Builder(context)
                .setMessage(getArguments().getCharSequence("msg"))
                .setPositiveButton(android.R.string.ok, this)
                .create();
    }
}
