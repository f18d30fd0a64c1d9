package bbc.mobile.news.v3.common.executors.tasks;

import androidx.annotation.UiThread;

/**
 * Basic callback for executing tasks which return objects or errors.
 */
public interface TaskResult<T> {

    /**
     * PriorityResultTask posts exactly one of these per run.
     */
    @UiThread
    void onFailure(final Throwable t);

    @UiThread
    void onSuccess(final T result);
}
