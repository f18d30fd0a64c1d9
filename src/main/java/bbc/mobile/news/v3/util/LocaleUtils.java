/*
 * Applies an Arabic (Saudi Arabia) locale when the use_rtl_locale resource reads "true" on API
 * 17+. The locale is held in the static currentLocale, which setLocale alone assigns. Both
 * updateConfig overloads do nothing until it is set, so setLocale must run first. isRtl and
 * getLocaleAdapterPosition let pagers mirror their page order under that setting.
 */
package bbc.mobile.news.v3.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.ContextThemeWrapper;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BBCNewsApp;

import java.util.Locale;

public class LocaleUtils {
    private static Locale currentLocale;

    public static int getLocaleAdapterPosition(Context context, PagerAdapter adapter, int position) {
        // Mirrors the index when RTL applies. With 5 pages, position 0 maps to 4 and 4 maps to 0.
        return isRtl(context, true) ? adapter.getCount() - position - 1 : position;
    }

    public static boolean isRtl(Context context, boolean shouldCheckLocale) {
        // With shouldCheckLocale false, a currentLocale that is not laid out right-to-left answers
        // false at once. Otherwise the answer rests only on the resource flag and API level.
        if(!shouldCheckLocale && TextUtilsCompat.getLayoutDirectionFromLocale(currentLocale) != ViewCompat.LAYOUT_DIRECTION_RTL) return false;

        // Boolean.parseBoolean is true only for "true", ignoring case. Any other resource text
        // counts as false.
        boolean isRTLFavorite = Boolean.parseBoolean(context.getResources().getString(R.string.use_rtl_locale));

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isRTLFavorite;
    }

    public static void setLocale(Context context) {
        boolean isRTL = Boolean.parseBoolean(context.getResources().getString(R.string.use_rtl_locale));

        if(isRTL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            currentLocale = new Locale("ar", "SA");
            // Also changes the JVM default locale, which affects every later Locale-default
            // formatting in the process.
            Locale.setDefault(currentLocale);
        }
    }

    public static void updateConfig(Context context) {
        if(context == null) return;

        boolean isRTL = Boolean.parseBoolean(BBCNewsApp.get().getResources().getString(R.string.use_rtl_locale));
        if (currentLocale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isRTL) {
            Configuration conf = new Configuration();
            // The context must be a ContextThemeWrapper. applyOverrideConfiguration throws if that
            // context's resources have already been fetched, so this must run before then.
            conf.setLocale(currentLocale);
            ((ContextThemeWrapper) context).applyOverrideConfiguration(conf);
        }
    }

    /**
     * Reads the flag from BBCNewsApp.get() rather than from app. It copies the incoming
     * configuration so the caller's object is not modified, then pushes the locale into the base
     * context's resources.
     */
    public static void updateConfig(Application app, Configuration configuration) {
        boolean isRTL = Boolean.parseBoolean(BBCNewsApp.get().getResources().getString(R.string.use_rtl_locale));
        // Don't change locale if you can't get base context
        if (currentLocale != null && app.getBaseContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isRTL) {
            Configuration config = new Configuration(configuration);
            config.locale = currentLocale;
            Resources res = app.getBaseContext().getResources();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
