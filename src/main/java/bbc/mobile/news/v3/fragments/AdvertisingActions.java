package bbc.mobile.news.v3.fragments;

/**
 * Controls whether advertising is allowed.
 */
public interface AdvertisingActions {

    void resetAllowAdvertising();

    /**
     * True permits advertising and false blocks it.
     */
    void setAllowAdvertising(boolean allowAdvertising);

    boolean getAllowAdvertising();
}
