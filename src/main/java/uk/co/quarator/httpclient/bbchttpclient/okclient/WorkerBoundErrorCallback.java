/*
 * Wraps an error callback so that each error is posted to a Worker as a Runnable. The worker then
 * decides on which thread, and when, the wrapped callback runs.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.BBCHttpClientError;
import uk.co.quarator.httpclient.threading.Worker;

class WorkerBoundErrorCallback implements BBCHttpClient.ErrorCallback {
    private final BBCHttpClient.ErrorCallback callback;
    private final uk.co.quarator.httpclient.threading.Worker worker;


    WorkerBoundErrorCallback(BBCHttpClient.ErrorCallback callback, Worker worker) {
        this.callback = callback;
        this.worker = worker;
    }

    @Override
    public void error(final BBCHttpClientError error) {
        worker.performTask(new Runnable() {
            @Override
            public void run() {
                callback.error(error);
            }
        });
    }
}
