package bbc.mobile.news.v3.model.app.newstream;

/**
 * A newstream 'advert' standing in for a position that has no real advert.
 */
public abstract class NewstreamNoAd extends NewstreamAd {

    /**
     * Keeps a position so an empty slot still reports where it sits.
     */
    protected NewstreamNoAd(int position) {
        super(position);
    }
}
