/*
 * Rewrites packaged asset image URLs by putting a screen-density code in place of their [size]
 * placeholder. The code is picked once in the constructor from the default display's densityDpi
 * and reused for every transform.
 */
package bbc.mobile.news.v3.common.images;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class AssetImageIdTransformer implements ImageIdTransformerInterface {

    private final String sizeSuffix;

    public AssetImageIdTransformer(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int density = outMetrics.densityDpi;

        // Any density without its own case, such as 420 or 640 dpi, goes through default into the
        // xx case.
        switch (density) {
            default:
            case DisplayMetrics.DENSITY_XXHIGH:
                sizeSuffix = "xx";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                sizeSuffix = "x";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                sizeSuffix = "h";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                sizeSuffix = "m";
                break;
            case DisplayMetrics.DENSITY_LOW:
                sizeSuffix = "l";
                break;
        }
    }

    @Override
    public boolean canTransform(String baseUrl) {
        // Both the asset prefix and the placeholder are required, so an asset URL without [size]
        // is rejected here.
        return baseUrl != null && baseUrl.startsWith("file:///android_asset/") && baseUrl.contains("[size]");
    }

    @Override
    public String transform(String baseUrl, int requestedWidth) {
        return baseUrl.replace("[size]", sizeSuffix);
    }
}
