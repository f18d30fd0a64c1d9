/*
 * Schedules each runnable at a fixed rate on one shared background thread and keeps its future in
 * a map keyed by the runnable. A runnable can then be cancelled on its own through stopRunnable,
 * or all of them together through stopAllRunnables, which calls stopRunnable for every key.
 */
package bbc.mobile.news.v3.smp.workaround;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;

/**
 * A {@link PeriodicExecutor} whose scheduled runnables can all be stopped at once.
 */
public class NukeablePeriodicExecutor implements PeriodicExecutor {
    /**
     * A second startRunning with the same runnable replaces that runnable's entry with the newer
     * future.
     */
    private Map<Runnable, ScheduledFuture<?>> runnableFutures = new HashMap<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @Override
    public final void startRunning(Runnable runnable, Interval interval) {
        ScheduledFuture<?> scheduledFuture =
                executor.scheduleAtFixedRate(runnable, 0L, interval.toMillis(), TimeUnit.MILLISECONDS);
        runnableFutures.put(runnable, scheduledFuture);
    }

    public void stopAllRunnables() {
        // The keys are copied first because stopRunnable removes entries from the map while the
        // loop runs, and iterating the live key set would then throw
        // ConcurrentModificationException.
        List<Runnable> nonConcurrentKeySet = new ArrayList<>(runnableFutures.keySet());
        for (Runnable entry : nonConcurrentKeySet) {
            stopRunnable(entry);
        }
    }

    @Override
    public final void stopRunnable(Runnable runnable) {
        ScheduledFuture<?> future = runnableFutures.get(runnable);
        if (future != null) {
            // Passing false lets a run that is already in progress finish rather than interrupting
            // it, and no later runs are started.
            future.cancel(false);
            runnableFutures.remove(runnable);
        }
    }
}
