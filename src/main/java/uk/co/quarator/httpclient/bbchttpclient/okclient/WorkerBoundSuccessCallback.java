/*
 * Wraps a success callback so that each response, typed to the same response type, is posted to a
 * Worker as a Runnable. The wrapped callback runs wherever that worker runs its tasks.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.BBCHttpResponse;
import uk.co.quarator.httpclient.threading.Worker;

class WorkerBoundSuccessCallback<T> implements BBCHttpClient.SuccessCallback<T> {
    private final BBCHttpClient.SuccessCallback<T> callback;
    private final uk.co.quarator.httpclient.threading.Worker worker;

    WorkerBoundSuccessCallback(BBCHttpClient.SuccessCallback<T> callback, Worker worker) {
        this.callback = callback;
        this.worker = worker;
    }

    @Override
    public void success(final BBCHttpResponse<T> response) {
        worker.performTask(new Runnable() {
            @Override
            public void run() {
                callback.success(response);
            }
        });
    }
}
