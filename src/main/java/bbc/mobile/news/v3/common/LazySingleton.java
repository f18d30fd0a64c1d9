package bbc.mobile.news.v3.common;

/**
 * Baseclass that allows for lazy instantiation of a singleton
 * object ie. the instance is created on demand on the first call to get().
 * The instance should be created within a derived anonymous class like so:
 *
 * static final Lazy<Foo> fooLazySingleton = new LazySingleton<Foo>() {
 * @Override public Foo provider() {
 * return new Foo();
 * }
 * };
 *
 * then from that class it can be accessed by:
 *
 * fooLazySingleton.get()
 */

@Deprecated
public abstract class LazySingleton<T> implements Lazy<T> {
    T value;

    /**
     * Per-instance lock covers both the null check and the assignment.
     */
    private final Object lock = new Object();

    @Override public T get() {
        synchronized (lock) {
            // A null from provider() is not kept, so provider() runs again on the next get().
            if (value == null) {
                value = provider();
            }
            return value;
        }
    }

    public abstract T provider();

}
