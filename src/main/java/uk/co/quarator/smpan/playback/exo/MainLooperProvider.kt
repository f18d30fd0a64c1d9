/*
 * Always returns the main Looper, narrowing the property to non-null.
 */
package uk.co.quarator.smpan.playback.exo

import android.os.Looper

class MainLooperProvider : LooperProvider {
    override val looper: Looper
        get() = Looper.getMainLooper()
}
