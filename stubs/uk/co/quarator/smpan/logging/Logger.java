// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the logger interface the library writes its messages to.
package uk.co.quarator.smpan.logging;

public interface Logger {
    void log(LogMessage logMessage);

    /** A message built only when a logger asks for its text. */
    interface LogMessage {
        String createLogMessage();
    }
}
