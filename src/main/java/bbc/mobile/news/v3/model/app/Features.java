/*
 * Collects the string keys for named features, such as smp, navigation, search and videowall, as
 * constants, so code can refer to each feature key through one shared spelling.
 */
package bbc.mobile.news.v3.model.app;

public final class Features {

    public static final String SMP = "smp";
    public static final String NAVIGATION = "navigation";
    public static final String INDEX_RENDERER = "indexRenderer";
    public static final String ABL_INTERACTOR = "ablInteractor";
    public static final String SHORTCUTS = "shortcuts";
    public static final String SEARCH = "search";
    public static final String VIDEO_INDEX = "videoIndex";
    public static final String POPULAR_INDEX = "popularIndex";
    public static final String VIDEOWALL = "videowall";
}
