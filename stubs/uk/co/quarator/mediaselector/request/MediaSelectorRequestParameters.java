// Stand-in for the media selector client library (it asks a media selector server, which cannot be had here; see README):
// extra parameters of a media selector request; the app sets none.
package uk.co.quarator.mediaselector.request;

public final class MediaSelectorRequestParameters {
}
