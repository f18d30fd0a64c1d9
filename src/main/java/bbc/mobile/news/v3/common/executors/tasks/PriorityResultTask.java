package bbc.mobile.news.v3.common.executors.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.UiThread;

/**
 * Base task which executes the work on a separate thread
 * and then calls back on the UI thread with the result.
 */
public abstract class PriorityResultTask<T> extends PriorityTask<T> implements TaskResult<T> {

    /**
     * Bound to the main looper so that callbacks run on the UI thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public T call() throws Exception {
        try {
            final T result = super.call();

            // Posted, not called: onSuccess runs later on the main thread, after call() has
            // returned.
            mHandler.post(() -> onSuccess(result));

            return result;

        } catch (final Exception e) {

            // The exception is not rethrown, so the Future yields null instead of an
            // ExecutionException.
            mHandler.post(() -> onFailure(e));

            return null;
        }
    }

    @UiThread
    public abstract void onFailure(final Throwable t);

    @UiThread
    public abstract void onSuccess(final T result);

}
