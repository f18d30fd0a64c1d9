package bbc.mobile.news.v3.util;

/**
 * Device-related utility methods.
 */
public class DeviceUtils {
    private DeviceUtils() {}

    /**
     * Determines whether the given manufacturer and model describe a Kindle Fire device.
     * @return whether the device is a Kindle Fire
     */
    public static boolean isKindleFire(String manufacturer, String model) {
        // The manufacturer check is case-sensitive. It matches the exact model "Kindle Fire" or
        // any model starting with "KF"; a null argument gives false.
        return manufacturer != null && model != null && ((manufacturer.equals("Amazon") && model.equals("Kindle Fire")) || (manufacturer.equals("Amazon") && model.startsWith("KF")));
    }
}
