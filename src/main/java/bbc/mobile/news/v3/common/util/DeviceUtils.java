package bbc.mobile.news.v3.common.util;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.R;

import com.facebook.device.yearclass.YearClass;

public class DeviceUtils {

    /**
     * Each resource is read once per process. A configuration change after the first call is not
     * picked up.
     */
    private static Boolean isTabletCache;
    private static Boolean isLargeTabletCache;

    /**
     * Determines if animations should be enabled on the indexes.
     *
     * @return true if the indexes should animate. For some older devices performance is too poor to have this enabled.
     */
    public static boolean canAnimateIndexes() {
        // Devices below YearClass 2011 skip index animations.
        return YearClass.get(ContextManager.getContext()) >= YearClass.CLASS_2011;
    }

    /**
     * Determines if the app should act as if this device is a large tablet.
     *
     * @return true if the device should act like a large tablet
     */
    @Deprecated
    public static Boolean isLargeTablet() {
        if (isLargeTabletCache == null) {
            isLargeTabletCache = ContextManager.getContext().getResources().getBoolean(R.bool.is_large_tablet);
        }
        return isLargeTabletCache;
    }

    /**
     * Determines if the app should act as if this device is a tablet.
     *
     * @return true if the device should act like a tablet
     */
    @Deprecated
    public static Boolean isTablet() {
        if (isTabletCache == null) {
            isTabletCache = ContextManager.getContext().getResources().getBoolean(R.bool.is_tablet);
        }
        return isTabletCache;
    }
}
