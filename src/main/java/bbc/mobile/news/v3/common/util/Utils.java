package bbc.mobile.news.v3.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Array;
import java.util.Calendar;
import java.util.Date;

/**
 * Collection of general-purpose utility functions for the application
 */

public final class Utils {

    /**
     * Join two arrays with an AND
     *
     * @return true if any element of a is equal to any element of b, or if either array is null
     */
    public static boolean anyEqual(String[] a, String[] b) {
        // A null array on either side counts as a match. Two non-null arrays with no shared
        // element, including empty ones, give false.
        if (a != null && b != null) {
            for (String item_a : a) {
                for (String item_b : b) {
                    if (item_b.equals(item_a)) return true;
                }
            }
        }
        return (a == null || b == null);
    }

    /**
     * Join two arrays with an AND
     *
     * @return true if any element of a is equal to any element of b ignoring case, or if either array is null
     */
    public static boolean anyEqualsIgnoreCase(String[] a, String[] b) {
        // This has the same null and empty rules as anyEqual, but compares without regard to case.
        if (a != null && b != null) {
            for (String item_a : a) {
                for (String item_b : b) {
                    if (item_b.equalsIgnoreCase(item_a)) return true;
                }
            }
        }
        return (a == null || b == null);
    }

    /**
     * Check for any element in a that is a prefix of any element in b, and vice-versa
     * @param a
     *  Array a of strings
     * @param b
     *  Array b of strings
     * @return
     *  True if a is null
     *  True if b is null
     *  True if any elements of a is prefixed by any elements of b, or vice versa
     *  False otherwise
     */
    public static boolean anyStartsWith(String[] a, String[] b) {
        if (a != null && b != null) {
            for (String item_a : a) {
                for (String item_b : b) {
                    // Both directions are tested, so "news" and "news/uk" match whichever array
                    // each one is in.
                    if (item_b.startsWith(item_a) || item_a.startsWith(item_b)) return true;
                }
            }
        }
        return (a == null || b == null);
    }

    /**
     * Concatenate two arrays together
     *
     * @return the concatenated array
     */
    public static <T> T[] concatenate(T[] a, T[] b) {
        // Neither array may be null. The result takes a's component type, so elements of b that
        // don't fit it make arraycopy throw ArrayStoreException.
        int aLen = a.length;
        int bLen = b.length;

        @SuppressWarnings("unchecked")
        T[] c = (T[]) Array.newInstance(a.getClass().getComponentType(), aLen+bLen);
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);

        return c;
    }

    /**
     * Utility function for converting a value in DIPs to pixels
     *
     * @param context Application context
     * @param dip Value in DIP
     * @return Value as pixels
     */
    public static float dipToPixels(Context context, float dip) {
        // The result scales by the display density. For example, 10 dip at density 2.0 gives 20
        // px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                context.getResources().getDisplayMetrics()
        );
    }

    /**
     * Get the version number of the app
     */
    public static String getAppVersionNumber(Context context) {
        String version = "Unknown";

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();

            PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, 0);
            // Gives the version name followed by the version code in square brackets.
            version = packageInfo.versionName + " [" + packageInfo.versionCode + "]";
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to "Unknown"
        }

        return version;
    }

    /**
     * @return the current year for use in the copyright string
     */
    public static int getCopyrightYear() {
        // This uses the device's default time zone, so near New Year the result can differ from
        // the UTC year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.YEAR);
    }

    public static boolean isImplementing(Class klass, Class interfaceType) {
        // getInterfaces lists only the interfaces this class declares directly. Ones declared by
        // superclasses, or extended by other interfaces, are not found.
        Class[] interfaces = klass.getInterfaces();
        for (Class i : interfaces) {
            if (interfaceType.equals(i)) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("NewApi")
    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // removeOnGlobalLayoutListener exists only from API 16. Older releases need the deprecated
        // name, and the lint suppression covers this guarded call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            //noinspection deprecation
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    @SuppressLint("NewApi")
    public static void setBackground(View view, Drawable drawable) {
        // setBackground exists only from API 16. Older releases fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            //noinspection deprecation
            view.setBackgroundDrawable(drawable);
        }
    }
}
