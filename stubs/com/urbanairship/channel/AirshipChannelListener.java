// Stand-in for Urban Airship's channel listener (the Airship SDK is not served).
package com.urbanairship.channel;

public interface AirshipChannelListener {
    void onChannelCreated(String channelId);
}
