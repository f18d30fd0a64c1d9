// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// identifies the content of a play request; its text is the content id.
package uk.co.quarator.smpan.media.model;

public interface MediaContentIdentifier {
}
