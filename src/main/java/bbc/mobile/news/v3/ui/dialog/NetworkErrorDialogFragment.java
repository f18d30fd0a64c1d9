/*
 * Shows a network error with a Retry button and a negative button. Retry calls the caller's
 * RetryListener and then closes the dialog. Any other button closes it and finishes the hosting
 * activity. newInstance puts the optional extra text into the arguments and keeps the listener in
 * a plain field. onCreateDialog adds that text after the generic error string.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;

public class NetworkErrorDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * This is kept only in memory, not in the arguments bundle, so it is null unless setListener
     * has been called on this instance.
     */
    private RetryListener retryListener;

    public static NetworkErrorDialogFragment newInstance(String msg, RetryListener listener) {
        NetworkErrorDialogFragment dialogFragment = new NetworkErrorDialogFragment();
        Bundle args = new Bundle();
        args.putCharSequence("msg", msg);
        dialogFragment.setArguments(args);
        dialogFragment.setListener(listener);
        return dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // When no listener is set, Retry does nothing and the dialog stays open.
            if (retryListener != null) {
                retryListener.onRetry();
                dialog.dismiss();
            }
        } else {
            // Dismissing first and then finishing removes the dialog before its host activity
            // closes.
            dialog.dismiss();
            getActivity().finish();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ContextThemeWrapper context = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        String msg = getArguments().getString("msg");

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.error_content));
        // A null msg shows only the error string. Otherwise the result is the error string, one
        // space, then msg.
        if (msg != null) {
            stringBuilder.append(" ");
            stringBuilder.append(msg);
        }

        return new AlertDialog.Builder(context)
                .setMessage(stringBuilder)
                .setNegativeButton(R.string.dialog_sign_out_button_negative, this)
                .setPositiveButton(R.string.retry, this)
                .create();
    }

    public void setListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public interface RetryListener {
        void onRetry();
    }
}
