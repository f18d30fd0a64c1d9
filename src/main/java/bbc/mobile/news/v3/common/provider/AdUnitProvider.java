package bbc.mobile.news.v3.common.provider;

/**
 * Interface for providing the Ad unit id depending on provided condition argument
 */
public interface AdUnitProvider {
    /**
     * @param condition whether ad units are enabled or not
     * @return the ad unit id string
     */
    String getAdUnitId(boolean condition);

    /**
     * @param condition whether ad units are enabled or not
     * @return the ad unit id string with customTargetingParams appended
     */
    String getAdUnitId(boolean condition, String[] customTargetingParams);
}
