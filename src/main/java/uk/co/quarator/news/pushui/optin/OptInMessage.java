/*
 * Holds a callback and an intent, and on display builds a dialog for the given context and hands
 * it, with this message's repository and callback, to a new presenter.
 */
package uk.co.quarator.news.pushui.optin;

import android.content.Context;
import android.content.Intent;

import optinstore.DefaultOptInRepository;
import optinstore.OptInRepository;

public class OptInMessage {

    public final Callback callback;

    public final Intent intent;

    /**
     * Created per message, so each OptInMessage carries its own repository instance.
     */
    public final OptInRepository repository = new DefaultOptInRepository();

    public OptInMessage(Callback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    public void display(Context context){
        OptInDialog dialog = new OptInDialog(context, intent);
        new OptInPresenter().present(dialog, repository, callback);
    }
}
