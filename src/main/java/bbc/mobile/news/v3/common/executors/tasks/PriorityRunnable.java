/*
 * A Runnable that carries a Priority and can queue itself on the shared priority pool.
 */
package bbc.mobile.news.v3.common.executors.tasks;

import bbc.mobile.news.v3.common.executors.ExecutorManager;

import java.util.concurrent.Future;

public abstract class PriorityRunnable implements Runnable, Priority.PrioritisedObject {

    public Future<?> submitSelf() {
        return ExecutorManager.getExecutor().submit(this);
    }
}
