// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// content identified by its version id (vpid), resolved through the given media selector client.
package uk.co.quarator.smpan.media.model;

import uk.co.quarator.mediaselector.MediaSelectorClient;

public final class MediaContentVpid implements MediaContentIdentifier {
    private final String vpid;
    private final MediaSelectorClient mediaSelectorClient;

    public MediaContentVpid(String vpid, MediaSelectorClient mediaSelectorClient) {
        this.vpid = vpid;
        this.mediaSelectorClient = mediaSelectorClient;
    }

    public MediaSelectorClient getMediaSelectorClient() {
        return mediaSelectorClient;
    }

    @Override
    public String toString() {
        return vpid;
    }
}
