/*
 * Tells the user that sign-in failed, using a title and message from resources and one OK button
 * that only dismisses the dialog. Like the post-sign-in notice, it uses the framework
 * DialogFragment and DialogBuilderCreator.okButtonHighlighted. Because setCancelable is never
 * called, the dialog stays cancellable.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import bbc.mobile.news.v3.R;

import uk.co.quarator.cubit.dialog.DialogBuilderCreator;

public class SignInFailedDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static SignInFailedDialogFragment newInstance() {
        return new SignInFailedDialogFragment();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return DialogBuilderCreator
                .okButtonHighlighted(context)
                .setTitle(this.getString(R.string.dialog_sign_in_failed_title))
                .setMessage(this.getString(R.string.dialog_sign_in_failed))
                .setPositiveButton(android.R.string.ok, this)
                .create();
    }
}
