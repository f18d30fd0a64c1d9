/*
 * Shows a one-button notice after sign-in, with its title and heading message taken from
 * resources. Its only button, labelled with a close string, just dismisses the dialog. It uses the
 * framework android.app.DialogFragment, not the AndroidX one, and builds the dialog through
 * DialogBuilderCreator.okButtonHighlighted with a context themed by BaseDialogTheme.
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

public class PostSignInDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static PostSignInDialogFragment newInstance() {
        return new PostSignInDialogFragment();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No other action is tied to the button, so closing is the whole response.
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return DialogBuilderCreator
                .okButtonHighlighted(context)
                .setTitle(this.getString(R.string.sign_in))
                .setMessage(this.getString(R.string.dialog_sign_in_heading))
                .setPositiveButton(this.getString(R.string.wt_hint_close), this)
                .create();
    }
}
