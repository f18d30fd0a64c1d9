/*
 * Reports whether analytics is on and whether, and with what, its site is overridden.
 */
package bbc.mobile.news.v3.common.provider;

public interface AnalyticsConfigurationProvider {
    boolean getAnalyticsEnabled();

    String getAnalyticsSiteOverride();

    boolean isAnalyticsSiteOverridden();
}
