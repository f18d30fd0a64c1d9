/*
 * Base for a newstream advert tied to a list position; recordImpression forwards the impression to
 * subclasses at most once per instance.
 */
package bbc.mobile.news.v3.model.app.newstream;

public abstract class NewstreamAd {

    private final int position;
    private boolean recorded;

    protected NewstreamAd(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public abstract void performClick();

    public final void recordImpression() {
        if (recorded) {
            return;
        }
        // The flag is set before the hook runs, so a hook that throws is not retried.
        recorded = true;
        performRecordImpression();
    }

    public abstract boolean isCached();

    protected abstract void performRecordImpression();
}
