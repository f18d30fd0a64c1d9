/*
 * Logs each new Airship channel id at debug level through Timber, as the SDK reports it.
 */
package airshipsupport

import android.content.Context
import com.urbanairship.channel.AirshipChannelListener
import timber.log.Timber

class ChannelListener(private val context: Context) : AirshipChannelListener {
    override fun onChannelCreated(channelId: String) {
        Timber.d("Airship channel created: %s", channelId)
    }
}
