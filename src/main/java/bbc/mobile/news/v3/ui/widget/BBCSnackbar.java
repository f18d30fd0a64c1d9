/*
 * Builds Material snackbars with white message and action text and no line limit on the message,
 * so long text wraps instead of being cut. The resource overload resolves the string and delegates
 * to the text overload.
 */
package bbc.mobile.news.v3.ui.widget;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import bbc.mobile.news.v3.R;

import com.google.android.material.snackbar.Snackbar;

public class BBCSnackbar {
    public static Snackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        // The message view is found by the app's own R.id.snackbar_text, so this only works while
        // that id matches the id the Material snackbar layout uses.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // Integer.MAX_VALUE removes the snackbar's default line cap.
        textView.setMaxLines(Integer.MAX_VALUE);
        snackbar.setActionTextColor(Color.WHITE);
        return snackbar;
    }

    public static Snackbar make(@NonNull View view, @StringRes int resId, int duration) {
        // The string is resolved through the anchor view's context.
        return make(view, view.getContext().getResources().getString(resId), duration);
    }
}
