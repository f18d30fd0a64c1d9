/*
 * Holds base URL placeholder values that are filled once when the class loads: the build flavour
 * in upper case and a shortened public version number.
 */
package bbc.mobile.news.v3.common.endpoints;

import bbc.mobile.news.v3.common.util.BuildConfigHelper;
import bbc.mobile.news.v3.common.util.VersionUtils;

import java.util.HashMap;
import java.util.Map;

public class EndPointUtils {

    public static final Map<String, String> BASE_PLACEHOLDER_PARAMS = new HashMap<>();

    static {
        BASE_PLACEHOLDER_PARAMS.put("app_flavour", BuildConfigHelper.FLAVOR_version.toUpperCase());
        BASE_PLACEHOLDER_PARAMS.put("public_version_no", getPublicVersionNumber());
    }

    private static String getPublicVersionNumber() {
        String version = VersionUtils.INSTANCE.getTruncatedVersionNumber(BuildConfigHelper.VERSION_NAME);
        // Falls back to "default" when truncation yields null, so the map never holds a null
        // version.
        return version != null ? version : "default";
    }

}
