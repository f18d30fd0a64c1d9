/*
 * Builds a value once, on an io thread at construction or on first use, and hands it out as an
 * Observable or by blocking. Every subscription runs the same AsyncOnSubscribe. Its lock makes
 * concurrent callers wait for the first build, after which they share the stored value.
 */
package bbc.mobile.news.v3.common.util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class AsyncInitialiser<T> {

    public static final String TAG = AsyncInitialiser.class.getSimpleName();

    private final AsyncInitialiser<T>.AsyncOnSubscribe asyncOnSubscribe;

    public AsyncInitialiser(Callable<T> callable, boolean initImmediately) {
        asyncOnSubscribe = new AsyncOnSubscribe(callable);
        if (initImmediately) {
            // This eager subscription only warms the cache: its item is discarded and a failure is
            // only logged, so the next caller runs the callable again.
            Observable.create(asyncOnSubscribe)
                    .subscribeOn(Schedulers.io())
                    .subscribe(item -> {
                    }, error -> BBCLog.e(TAG, "Initialisation failed.  Error was " + error.getMessage()));
        }
    }

    public Observable<T> async() {
        return async(t -> t);
    }

    public T sync() {
        // Blocks the calling thread until the value is built or the build fails.
        return async().blockingFirst();
    }

    public Observable<T> async(Transformer<T> transformer) {
        return Observable.create(asyncOnSubscribe).map(transformer::transform);
    }

    private class AsyncOnSubscribe implements ObservableOnSubscribe<T> {

        private final Callable<T> callable;
        private T value;

        AsyncOnSubscribe(Callable<T> callable) {
            this.callable = callable;
        }

        @Override
        public void subscribe(ObservableEmitter<T> emitter) throws Exception {
            synchronized (this) {
                // A failed or null result leaves value unset, so the next subscription calls the
                // callable again.
                if (value == null) {
                    try {
                        value = callable.call();
                    } catch (Exception error) {
                        emitter.onError(error);
                        return;
                    }
                }
            }

            emitter.onNext(value);
            emitter.onComplete();
        }
    }

    public interface Transformer<T> {
        T transform(T toTransform);
    }
}
