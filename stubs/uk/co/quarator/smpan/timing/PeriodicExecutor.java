// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// runs a task again and again at an interval until it is stopped.
package uk.co.quarator.smpan.timing;

public interface PeriodicExecutor {
    void startRunning(Runnable runnable, Interval interval);

    void stopRunnable(Runnable runnable);
}
