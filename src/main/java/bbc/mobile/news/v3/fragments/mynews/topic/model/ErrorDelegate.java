/*
 * Keeps the latest failure until a success clears it. The message is read once from a string
 * resource at construction, and getMessage returns it only while a failure is held, otherwise
 * null.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import android.content.Context;

import bbc.mobile.news.v3.R;

public class ErrorDelegate implements Error {
    private final String message;
    private Throwable throwable;

    public ErrorDelegate(Context context) {
        this.message = context.getString(R.string.myn_fail);
    }

    @Override
    public void onSuccess() {
        this.throwable = null;
    }

    @Override
    public void onError(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public boolean isError() {
        return throwable != null;
    }

    @Override
    public String getMessage() {
        return isError() ? message : null;
    }
}
