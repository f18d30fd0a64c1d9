/*
 * Tracks whether the last load failed and exposes a message for it.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

public interface Error {
    void onSuccess();

    void onError(Throwable throwable);

    boolean isError();

    String getMessage();
}
