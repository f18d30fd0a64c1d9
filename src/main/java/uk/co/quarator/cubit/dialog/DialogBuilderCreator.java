/*
 * Supplies AlertDialog builders tied to one of two dialog themes, one per static method, leaving
 * the title, buttons and content to the caller before create or show.
 */
package uk.co.quarator.cubit.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import uk.co.quarator.cubit.R;

public final class DialogBuilderCreator {
    public static AlertDialog.Builder okButtonHighlighted(Context context) {
        return new AlertDialog.Builder(
                context,
                R.style.CubitDialogAlertTheme_OkButtonHighlighted);
    }

    public static AlertDialog.Builder rightButtonHighlighted(Context context) {
        return new AlertDialog.Builder(
                context,
                R.style.CubitDialogAlertTheme_RightButtonHighlighted);
    }
}
