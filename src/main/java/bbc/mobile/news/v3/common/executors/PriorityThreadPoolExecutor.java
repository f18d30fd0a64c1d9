package bbc.mobile.news.v3.common.executors;

import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.util.BBCLog;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fixed-size pool whose queue hands out waiting tasks in Priority ordinal order, lowest first.
 */
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    private static final String TAG = PriorityThreadPoolExecutor.class.getSimpleName();

    private static int threadCount = 0;

    /**
     * Core and maximum sizes are equal and the priority queue is unbounded (60 is only its initial
     * capacity), so the pool never grows past numberOfThreads and no task is rejected for lack of
     * space.
     */
    public PriorityThreadPoolExecutor(int numberOfThreads) {
        // keep alive persistence set to 2 minutes, so idle threads are purged
        super(numberOfThreads, numberOfThreads, 2L, TimeUnit.MINUTES,
                new PriorityBlockingQueue<>(60, new PriorityComparator()),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(final Runnable runnable) {
                        // Thread numbering uses one static counter shared by every instance.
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
     * Runnables without a priority are ranked as IMAGES, and two such runnables compare equal. For
     * example, FOLLOWING (ordinal 2) against IMAGES (8) gives a negative result, so FOLLOWING is
     * taken first.
     */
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
                return 0;
            }

            return ((Integer) one.ordinal()).compareTo(two.ordinal());
        }

    }
}
