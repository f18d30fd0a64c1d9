/*
 * Runs tasks on a fixed-size pool whose queue hands out work by Priority ordinal, lowest first, so
 * INIT_POLICY work leaves the queue before METRICS work. submit() wraps each task in a FutureTask
 * that still reports the wrapped task's priority, and the comparator reads that value. Anything
 * that reports no priority ranks as IMAGES. The queue is unbounded, and 60 is only its starting
 * capacity, so queued work is never turned away for lack of room.
 */
package bbc.mobile.news.v3.common.executors;

import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.util.BBCLog;

import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    private static final String TAG = PriorityThreadPoolExecutor.class.getSimpleName();

    /**
     * Shared by every instance of this executor, this counter gives each new thread a number in
     * its name.
     */
    private static int threadCount = 0;

    public PriorityThreadPoolExecutor(int numberOfThreads) {
        // keep alive persistence set to 2 minutes, so idle threads are purged
        super(numberOfThreads, numberOfThreads, 2L, TimeUnit.MINUTES,
                new PriorityBlockingQueue<>(60, new PriorityComparator()),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(final Runnable runnable) {
                        // Each interrupt of a pool thread is logged before the normal interrupt
                        // runs.
                        return new Thread(runnable, "Priority-Thread-Pool-Executor-" + threadCount++) {
                            @Override
                            public void interrupt() {
                                BBCLog.e(TAG, "Execution interrupted");
                                super.interrupt();
                            }
                        };
                    }
                });
    }

    /**
     * submit() queues a FutureTask wrapping the task; the wrapper passes on the task's priority so
     * the queue still ranks it.
     */
    @Override
    protected <T> RunnableFuture<T> newTaskFor(final Runnable runnable, final T value) {
        // Executors.callable adapts the Runnable so the future yields value. The Runnable itself
        // is also kept, so its priority can still be found.
        return new PrioritisedFutureTask<>(Executors.callable(runnable, value), runnable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(final Callable<T> callable) {
        return new PrioritisedFutureTask<>(callable, callable);
    }

    private static class PrioritisedFutureTask<T> extends FutureTask<T> implements Priority.PrioritisedObject {

        private final Object task;

        PrioritisedFutureTask(final Callable<T> callable, final Object task) {
            super(callable);
            this.task = task;
        }

        @Override
        public Priority getPriority() {
            // Falls back to IMAGES, the same default the comparator uses for plain runnables, so
            // both paths rank unprioritised work alike.
            return task instanceof Priority.PrioritisedObject ? ((Priority.PrioritisedObject) task).getPriority() : Priority.IMAGES;
        }
    }

    private static class PriorityComparator implements Comparator<Runnable> {

        @Override
        public int compare(final Runnable lhs, final Runnable rhs) {
            final Priority one;
            final Priority two;

            if (lhs instanceof Priority.PrioritisedObject && rhs instanceof Priority.PrioritisedObject) {
                one = ((Priority.PrioritisedObject) lhs).getPriority();
                two = ((Priority.PrioritisedObject) rhs).getPriority();
            } else if (lhs instanceof Priority.PrioritisedObject) {
                one = ((Priority.PrioritisedObject) lhs).getPriority();
                two = Priority.IMAGES;
            } else if (rhs instanceof Priority.PrioritisedObject) {
                one = Priority.IMAGES;
                two = ((Priority.PrioritisedObject) rhs).getPriority();
            } else {
                // Two unprioritised entries tie, and a priority queue keeps no set order among
                // ties.
                return 0;
            }

            // Ascending ordinal: IMAGES (8) against DATABASE_READ (5) gives a positive result, so
            // the database read leaves the queue first.
            return ((Integer) one.ordinal()).compareTo(two.ordinal());
        }

    }
}
