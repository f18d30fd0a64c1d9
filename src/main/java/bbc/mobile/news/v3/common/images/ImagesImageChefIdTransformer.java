/*
 * Fills a $recipe placeholder with a 16:9 width-by-height size whose width is rounded down to a
 * multiple of 16.
 */
package bbc.mobile.news.v3.common.images;

import java.util.Locale;

public class ImagesImageChefIdTransformer implements ImageIdTransformerInterface {

    @Override
    public boolean canTransform(String baseUrl) {
        return baseUrl != null && baseUrl.length() >= 7 && baseUrl.contains("$recipe");
    }

    @Override
    public String transform(String baseUrl, int requestedWidth) {
        // Integer division already truncates before floor: for 500 px, 500/16 = 31, times 16 gives
        // 496, and the height 496*9/16 = 279 yields 496x279.
        int normalisedRequestWidth = (int) Math.floor(requestedWidth / 16) * 16;
        int normalisedRequestHeight = (normalisedRequestWidth * 9) / 16;
        return baseUrl.replace("$recipe", String.format(Locale.ENGLISH, "%dx%d", normalisedRequestWidth, normalisedRequestHeight));
    }
}
