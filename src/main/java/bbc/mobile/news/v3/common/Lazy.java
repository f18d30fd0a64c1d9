/*
 * Single-method supplier interface; LazySingleton implements it by creating its value on the first
 * get().
 */
package bbc.mobile.news.v3.common;

public interface Lazy<T> {
    T get();
}
