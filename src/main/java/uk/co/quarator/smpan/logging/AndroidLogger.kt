/*
 * Writes each log message to Logcat at debug level under one tag, prefixed with the thread name.
 */
package uk.co.quarator.smpan.logging

import android.util.Log

public class AndroidLogger : Logger {
    public override fun log(devLogMessage: Logger.LogMessage) {
        // Produces text like "Threadmain <message>", with no space after "Thread".
        Log.d("SMP-AN", "Thread" + Thread.currentThread().getName() + " " + devLogMessage.createLogMessage())
    }
}
