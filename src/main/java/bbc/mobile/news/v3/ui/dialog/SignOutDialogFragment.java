/*
 * Asks the user to confirm signing out, and on the positive button calls signOut on an injected
 * SignInProvider. Dagger fills that field in onAttach through AndroidInjection, which writes it by
 * way of the members injector. The negative button takes no action in onClick.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import bbc.mobile.news.v3.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import uk.co.quarator.cubit.dialog.DialogBuilderCreator;
import uk.co.quarator.signin.SignInProvider;

public class SignOutDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    @Inject
    SignInProvider signInProvider;

    public static SignOutDialogFragment newInstance() {
        return new SignOutDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so signInProvider is set before later lifecycle
        // steps, and before any button click that needs it.
        AndroidInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Any button other than the positive one, including the negative button, leaves the
        // sign-in state unchanged.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            signInProvider.signOut();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        return DialogBuilderCreator
                .okButtonHighlighted(context)
                .setTitle(this.getString(R.string.app_name))
                .setMessage(this.getString(R.string.dialog_sign_out_title))
                .setNegativeButton(this.getString(R.string.dialog_sign_out_button_negative), this)
                .setPositiveButton(this.getString(R.string.dialog_sign_out_button_positive), this)
                .create();
    }
}
