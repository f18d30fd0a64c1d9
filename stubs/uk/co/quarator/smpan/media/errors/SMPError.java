// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// an error delivered to error state listeners.
package uk.co.quarator.smpan.media.errors;

public interface SMPError {
    String id();

    String message();

    Throwable cause();
}
