/*
 * Lazily builds two executors shared by the whole process: a priority-ordered task pool and a
 * one-thread scheduler for delayed or repeating work. Both getters are synchronized on the class,
 * so concurrent first calls still end up sharing one instance of each.
 */
package bbc.mobile.news.v3.common.executors;

import bbc.mobile.news.v3.common.util.BBCLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorManager {

    private static final String TAG = ExecutorManager.class.getSimpleName();

    private static PriorityThreadPoolExecutor executor;
    private static ScheduledExecutorService schedulerExecutor;

    public static synchronized PriorityThreadPoolExecutor getExecutor() {
        if (executor == null) {
            int maxThreads = Runtime.getRuntime().availableProcessors();
            BBCLog.i(TAG, "Available processors: " + maxThreads);
            // The pool is never smaller than two threads: a single-core device gets 2, an
            // eight-core one gets 8.
            executor = new PriorityThreadPoolExecutor(Math.max(maxThreads, 2));
            return executor;
        } else {
            return executor;
        }
    }

    public static synchronized ScheduledExecutorService getSchedulerExecutor() {
        if (schedulerExecutor == null) {
            schedulerExecutor = Executors.newScheduledThreadPool(1);
        }
        return schedulerExecutor;
    }

    public static class CannotAcquireDatabaseLockException extends RuntimeException {

    }
}
