package bbc.mobile.news.v3.common.executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * For when we want to create {@link Scheduler}s with a more generous amount of control.
 */
public final class SingleTaskScheduler {
  private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

  /**
   * Creates a {@link Scheduler} backed by at most a single thread and a queue
   * holding one pending task. Any further tasks submitted while the thread is
   * busy and the queue is full will be discarded.
   * If the thread becomes idle, it will keep alive for 5 seconds before expiring.
   * If the thread expires, a new one will be created next time the Scheduler is
   * used.
   *
   * @return the created single task scheduler
   */
  public static Scheduler create() {
    final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(1);

    final ThreadFactory factory = runnable -> {
      final Thread thread = new Thread(runnable);
      // One below Thread.NORM_PRIORITY (5), so this thread runs below normal priority.
      thread.setPriority(4);
      return thread;
    };

    // With no core threads, a task is queued and a worker is started if none is running. At most
    // one task runs and one waits, so a third concurrent task is dropped silently by
    // DiscardPolicy, with no exception.
    final Executor executor = new ThreadPoolExecutor(
        /* no core threads */ 0,
        /* at most one thread */ 1,
        /* 5 seconds */ 5L,
        /* unit of time in Seconds */ KEEP_ALIVE_UNIT,
        /* outgoing task queue */ queue,
        /* factory used to create threads */ factory,
        /* handler for rejected tasks */ new ThreadPoolExecutor.DiscardPolicy());
    // A discarded task's Rx work never runs, and no error is signalled.
    return Schedulers.from(executor);
  }
}
