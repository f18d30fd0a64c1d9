/*
 * Shows a PolicyModel.UserMessage whose canContinue flag decides whether the user may keep using
 * the activity. newInstance serializes the message into the arguments, and onCreate reads it back.
 * The message then sets the buttons in onCreateDialog, the click handling in onClick and a dimmed
 * backdrop in onStart. A message that allows continuing gets an OK button and can be cancelled. A
 * blocking message gets a Quit button and cannot be cancelled, and both Quit and the link button
 * finish the activity. An optional link button opens the message URL.
 */
package bbc.mobile.news.v3.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.model.app.PolicyModel;

public class UserMessageDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    public static final String USER_MESSAGE = "userMessage";
    /**
     * This is read from the arguments in onCreate, before onCreateDialog, onClick and onStart use
     * it.
     */
    private PolicyModel.UserMessage userMessage;

    public static UserMessageDialogFragment newInstance(PolicyModel.UserMessage userMessage) {
        UserMessageDialogFragment dialogFragment = new UserMessageDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(USER_MESSAGE, userMessage);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // This branch runs only when a URL exists, because the positive button is added only
            // when both the URL and its button text are non-null.
            intent.setData(Uri.parse(userMessage.getUrl()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
            // A blocking message ends the activity even after the link opens, so the user cannot
            // go back past it.
            if (!userMessage.canContinue()) {
                getActivity().finish();
            }
        }
        // Quit exists only for blocking messages, so pressing it finishes the activity.
        if (which == DialogInterface.BUTTON_NEGATIVE && !userMessage.canContinue()) {
            getActivity().finish();
        }
        // The neutral OK button exists only for messages that allow continuing, and it just closes
        // the dialog.
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userMessage = (PolicyModel.UserMessage) getArguments().getSerializable(USER_MESSAGE);
        // Cancellation follows the flag: true lets a back press close a continuable message, and
        // false makes a blocking one require a button.
        setCancelable(userMessage.canContinue());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), R.style.BaseDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(userMessage.getText());
        if (userMessage.canContinue()) {
            builder.setNeutralButton(android.R.string.ok, this);
        }
        // Here setCancelable(false) repeats the value onCreate already set for blocking messages.
        if (!userMessage.canContinue()) {
            builder.setNegativeButton(getString(R.string.quit), this);
            setCancelable(false);
        }
        // The link button needs both a URL and a label. If either is null, the button is left out.
        if (userMessage.getUrl() != null && userMessage.getUrlButtonText() != null) {
            builder.setPositiveButton(userMessage.getUrlButtonText(), this);
        }
        if (userMessage.getTitle() != null) {
            builder.setTitle(userMessage.getTitle());
        }

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A blocking message gets a dim amount of 1.0, the maximum, behind the dialog, which fully
        // darkens the screen under it. This runs in onStart because getDialog() returns the dialog
        // only after onCreateDialog has built it.
        if (!userMessage.canContinue()) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 1.0f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
        }
    }
}
