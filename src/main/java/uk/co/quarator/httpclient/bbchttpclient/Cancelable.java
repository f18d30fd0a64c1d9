/*
 * Lets running work ask whether it has been told to stop.
 */
package uk.co.quarator.httpclient.bbchttpclient;

public interface Cancelable {
    boolean isCancelled();
}
