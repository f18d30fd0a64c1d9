package bbc.mobile.news.v3.common.executors.tasks;

import androidx.annotation.UiThread;

/**
 * Implementation of PriorityResultTask which forwards the result to a callback on the UI thread when
 * an implementation of PriorityTask has completed its work.
 */
public abstract class PriorityCallbackTask<T> extends PriorityResultTask<T> implements TaskResult<T> {

    /**
     * May be null, in which case results are dropped.
     */
    TaskResult<T> callback;

    public PriorityCallbackTask(TaskResult<T> callback) {
        this.callback = callback;
    }

    /**
     * Final so that subclasses cannot bypass the forwarding. Both callbacks arrive on the main
     * thread through the parent's handler.
     */
    @UiThread
    @Override
    public final void onFailure(Throwable t) {
        if (callback != null) {
            callback.onFailure(t);
        }
    }

    @UiThread
    @Override
    public final void onSuccess(T result) {
        if (callback != null) {
            callback.onSuccess(result);

        }
    }
}
