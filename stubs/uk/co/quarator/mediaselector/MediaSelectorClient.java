// Stand-in for the media selector client library (it asks a media selector server, which cannot be had here; see README):
// a client for one media selector base URL. The player stand-in asks no server; it reads only the
// base URL, to tell content whose media selector is marked unavailable.
package uk.co.quarator.mediaselector;

import uk.co.quarator.smpan.SMPMediaSelectorConfiguration;

public final class MediaSelectorClient {
    private final String mediaSelectorBaseUrl;

    private MediaSelectorClient(String mediaSelectorBaseUrl) {
        this.mediaSelectorBaseUrl = mediaSelectorBaseUrl;
    }

    public String getMediaSelectorBaseUrl() {
        return mediaSelectorBaseUrl;
    }

    public static final class MediaSelectorClientBuilder {
        private String mediaSelectorBaseUrl;

        public MediaSelectorClientBuilder withConfig(MediaSelectorClientConfiguration configuration) {
            mediaSelectorBaseUrl = configuration.getMediaSelectorBaseUrl();
            return this;
        }

        public MediaSelectorClientBuilder withConfig(SMPMediaSelectorConfiguration configuration) {
            mediaSelectorBaseUrl = configuration.getMediaSelectorBaseUrl().getUrl();
            return this;
        }

        public MediaSelectorClient build() {
            return new MediaSelectorClient(mediaSelectorBaseUrl);
        }
    }
}
