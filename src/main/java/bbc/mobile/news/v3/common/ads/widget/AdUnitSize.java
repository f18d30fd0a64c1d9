/*
 * Enumerates ad unit sizes, each tagged with an integer id that getFromId maps back to its
 * constant.
 */
package bbc.mobile.news.v3.common.ads.widget;

public enum AdUnitSize {
    BANNER(0),
    LARGE_BANNER(1),
    SQUARE(2);

    private final int value;

    AdUnitSize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AdUnitSize getFromId(int id) {
        for (AdUnitSize size : AdUnitSize.values()) {
            if (size.getValue() == id) {
                return size;
            }
        }

        // Returns null for an id that matches no constant, for example 3.
        return null;
    }
}
