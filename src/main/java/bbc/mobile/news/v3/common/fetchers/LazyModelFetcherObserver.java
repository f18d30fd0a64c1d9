package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.executors.SingleTaskScheduler;
import bbc.mobile.news.v3.common.util.BBCLog;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

/**
 * Keeps a subclass updated from a ModelFetcher: one fetch at construction, then every value pushed
 * through listen().
 */
public abstract class LazyModelFetcherObserver<T> {

    public static final String TAG = "LazyModelFetcherObserver";
    private final ModelFetcher<T> modelFetcher;
    private final Scheduler scheduler;
    private volatile boolean populated;

    public LazyModelFetcherObserver(ModelFetcher<T> modelFetcher) {
        this.modelFetcher = modelFetcher;
        this.scheduler = SingleTaskScheduler.create();
        // Subclasses must be ready for onUpdate before their own constructor body has run, because
        // updates can arrive as soon as these subscriptions start.
        fetchWith(o -> deliverUpdate(o));
        this.modelFetcher.listen().subscribe(o -> deliverUpdate(o), Throwable::printStackTrace);
    }

    private void fetchWith(Consumer<T> consumer) {
        // Errors are only printed, so a failed fetch leaves populated false.
        modelFetcher.fetch().subscribeOn(scheduler).subscribe(consumer, Throwable::printStackTrace);
    }

    private void deliverUpdate(T update) {
        onUpdate(update);
        populated = true;
    }

    /**
     * Called with each value received from the model fetcher.
     */
    protected abstract void onUpdate(T update);

    /**
     * Fetches synchronously if no value has been received yet.
     */
    protected synchronized void blockUntilPopulated() {
        try {
            if (!populated) {
                // blockingFirst throws if the fetch fails or completes empty. The failure is
                // logged, populated stays false, and the caller continues without a value.
                deliverUpdate(modelFetcher.fetch().blockingFirst());
            }
        } catch (Exception e) {
            BBCLog.w(TAG, "Failed to update.  Error was " + e.getMessage());
        }
    }

    /**
     * Starts a fetch on the background scheduler without blocking; the result is ignored here.
     */
    protected void requestBackgroundUpdate() {
        fetchWith(o -> { });
    }
}
