/*
 * Supplies an AdViewProvider implementation to callers that need one.
 */
package bbc.mobile.news.v3.common.ads.widget;

public interface AdViewProviderFactory {
    AdViewProvider getAdViewProvider();
}
