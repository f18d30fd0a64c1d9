/*
 * A one-way cancel flag. Because the field is volatile, a cancel made on one thread is seen at the
 * next isCancelled check on another.
 */
package uk.co.quarator.httpclient.bbchttpclient;

import uk.co.quarator.httpclient.BBCHttpTask;

public class BBCHttpClientNetworkTask implements BBCHttpTask, Cancelable {
    private volatile boolean cancelled;

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
