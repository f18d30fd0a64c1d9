// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// where the player's media selector client asks for media, and as whom.
package uk.co.quarator.smpan;

import uk.co.quarator.mediaselector.MediaSet;

public class SMPMediaSelectorConfiguration {
    private final MediaSelectorBaseUrl mediaSelectorBaseUrl;
    private final SecureMediaSelectorBaseUrl secureMediaSelectorBaseUrl;
    private final String userAgent;

    public SMPMediaSelectorConfiguration(MediaSelectorBaseUrl mediaSelectorBaseUrl, SecureMediaSelectorBaseUrl secureMediaSelectorBaseUrl, String userAgent) {
        this.mediaSelectorBaseUrl = mediaSelectorBaseUrl;
        this.secureMediaSelectorBaseUrl = secureMediaSelectorBaseUrl;
        this.userAgent = userAgent;
    }

    public MediaSelectorBaseUrl getMediaSelectorBaseUrl() {
        return mediaSelectorBaseUrl;
    }

    public SecureMediaSelectorBaseUrl getSecureMediaSelectorBaseUrl() {
        return secureMediaSelectorBaseUrl;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /** Null leaves the media set to the media selector. */
    public MediaSet getMediaSet() {
        return null;
    }
}
