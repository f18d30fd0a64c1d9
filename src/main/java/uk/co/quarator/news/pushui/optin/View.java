/*
 * Contract for a dialog built from string resource ids, whose Action receives positive, negative
 * and dismiss outcomes.
 */
package uk.co.quarator.news.pushui.optin;

import androidx.annotation.StringRes;

public interface View {

    void showDialog(@StringRes int title, @StringRes int message, @StringRes int positive, @StringRes int negative, Action actionListener);

    void hide();

    interface Action {
        void positive();

        void negative();

        void dismiss();
    }
}
