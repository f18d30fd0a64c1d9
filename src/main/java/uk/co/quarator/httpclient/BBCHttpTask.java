package uk.co.quarator.httpclient;

public interface BBCHttpTask {
    /**
     * After this neither callback of the request runs.
     */
    void cancel();
}
