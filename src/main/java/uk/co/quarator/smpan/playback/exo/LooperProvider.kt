/*
 * Abstracts which Android Looper is handed out; the value may be null.
 */
package uk.co.quarator.smpan.playback.exo

import android.os.Looper

interface LooperProvider {
    val looper: Looper?
}
