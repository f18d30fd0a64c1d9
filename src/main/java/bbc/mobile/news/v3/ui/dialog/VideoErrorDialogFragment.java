/*
 * Shows a video error message supplied by the caller, with one OK button that only dismisses the
 * dialog and leaves the hosting screen open. The message is passed through the fragment arguments
 * under "msg". TAG is a fixed public string constant for this fragment.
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

public class VideoErrorDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static final String TAG = "videoErrorDialogFragment";

    public static VideoErrorDialogFragment newInstance(final CharSequence msg) {
        VideoErrorDialogFragment dialogFragment = new VideoErrorDialogFragment();

        Bundle args = new Bundle();
        args.putCharSequence("msg", msg);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Making the dialog non-cancellable means a back press or an outside touch cannot close
        // it, so the user has to press OK.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return new AlertDialog.Builder(context)
                .setMessage(getArguments().getCharSequence("msg"))
                .setPositiveButton(android.R.string.ok, this)
                .create();
    }
}
