/*
 * Fills these constants once, when this class is initialised, by looking up the other class by
 * name with Class.forName. Each lookup failure is printed and replaced by a fallback: null for
 * strings, false for booleans and Integer.MIN_VALUE for the version code.
 */
package bbc.mobile.news.v3.common.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * Reads build configuration values by reflection from
 * bbc.mobile.news.v3.util.BuildConfigHelper.
 */
public class BuildConfigHelper {

    public static final boolean DEBUG = readBooleanField("DEBUG");
    public static final boolean DISTRIBUTION_IS_INTERNAL = readBooleanField("DISTRIBUTION_IS_INTERNAL");

    public static final String APPLICATION_ID = (String) readField("APPLICATION_ID");
    public static final int VERSION_CODE = readVersionCode();
    public static final String VERSION_NAME = (String) readField("VERSION_NAME");
    public static final boolean VERSION_IS_GNL = readBooleanField("VERSION_IS_GNL");

    public static final String ECHO_CUSTOMER_ID = (String) readField("ECHO_CUSTOMER_ID");
    public static final String ECHO_PUBLISHER_SECRET = (String) readField("ECHO_PUBLISHER_SECRET");
    public static final String ECHO_SITE = (String) readField("ECHO_SITE");
    public static final String ECHO_APP_NAME = (String) readField("ECHO_APP_NAME");
    public static final String ECHO_DAXCORP_SITE = (String) readField("ECHO_DAXCORP_SITE");

    public static final String FLAVOR_version = (String) readField("FLAVOR_version");

    private static @Nullable Object readField(final String fieldName) {
        try {
            // getDeclaredField plus setAccessible also reaches private fields. fld.get(null) works
            // only for static fields.
            Field fld = Class.forName("bbc.mobile.news.v3.util.BuildConfigHelper").getDeclaredField(fieldName);
            fld.setAccessible(true);
            return fld.get(null);
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean readBooleanField(final String fieldName) {
        final Object field = readField(fieldName);
        // A missing field, or one of another type, reads as false rather than raising an error.
        if (field != null && field instanceof Boolean) {
            return (boolean) field;
        }
        return false;
    }

    private static int readVersionCode() {
        final Object field = readField("VERSION_CODE");
        if (field != null && field instanceof Integer) {
            return (int) field;
        }
        // A missing or non-Integer VERSION_CODE yields Integer.MIN_VALUE rather than 0.
        return Integer.MIN_VALUE;
    }

}
