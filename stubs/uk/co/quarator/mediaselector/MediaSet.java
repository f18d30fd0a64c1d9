// Stand-in for the media selector client library (it asks a media selector server, which cannot be had here; see README):
// the name of the set of media formats asked for.
package uk.co.quarator.mediaselector;

public final class MediaSet {
    private final String name;

    private MediaSet(String name) {
        this.name = name;
    }

    public static MediaSet fromString(String name) {
        return new MediaSet(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
