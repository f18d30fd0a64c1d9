package uk.co.quarator.colca.check.android

import android.os.Looper
import android.util.Log
import uk.co.quarator.colca.check.ThreadCheck

/**
 * Logs, without throwing, when a source is read on the main thread.
 */
class LogIfOnMainThreadCheck : ThreadCheck {

    override fun checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("Colca", "Source read on the main thread")
        }
    }
}
