/*
 * A Callable whose call() just runs the subclass's work() on a pool thread. submitSelf() queues it
 * on the shared priority pool, where it is ranked by getPriority().
 */
package bbc.mobile.news.v3.common.executors.tasks;

import androidx.annotation.WorkerThread;

import bbc.mobile.news.v3.common.executors.ExecutorManager;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class PriorityTask<T> implements Callable<T>, Priority.PrioritisedObject {

    @WorkerThread
    protected abstract T work() throws Exception;

    public T call() throws Exception {
        return work();
    }

    public Future<?> submitSelf() {
        return ExecutorManager.getExecutor().submit(this);
    }
}
