/*
 * Decides whether videos should play in place by checking the screen size in density-independent
 * pixels.
 */
package bbc.mobile.news.v3.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public class VideoUtils {
    public static boolean shouldPlayVideosInPlace(Resources resources, int sdkInt){
        if (sdkInt < 16){
            return false;
        }

        int widthDp = (int)(resources.getDisplayMetrics().widthPixels/resources.getDisplayMetrics().density);
        int heightDp = (int)(resources.getDisplayMetrics().heightPixels/resources.getDisplayMetrics().density);

        // In portrait the height is used, otherwise the width. For example, 1080x1920 px at
        // density 3 in portrait gives 640 dp, which is over 500, so the result is true.
        int videoSizeWidthDp = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? heightDp : widthDp;

        return videoSizeWidthDp > 500;
    }
}
