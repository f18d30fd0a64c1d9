/*
 * Chooses the URL to load for an ItemImage into a given view. Asset images are resolved at once by
 * the density-based transformer. Other images get a width no larger than the view or the image and
 * are sent through ImageIdTransformer. When the device is offline and that URL is not cached, it
 * falls back to the background-download bucket width.
 */
package bbc.mobile.news.v3.common.images;

import android.view.View;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.ItemImage;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class ImageChefResolver implements ImageResolver {

    /**
     * Preference key whose stored bucket size sets the width of the offline fallback URL.
     */
    public static final String BACKGROUND_DOWNLOAD_IMAGE_BUCKET = "background_download_image_bucket";

    private final AssetImageIdTransformer assetImageIdTransformer;
    private final ImageIdTransformer imageIdTransformer;
    private final CommonNetworkUtil commonNetworkUtil;

    ImageChefResolver(AssetImageIdTransformer assetImageIdTransformer, ImageIdTransformer imageIdTransformer, CommonNetworkUtil commonNetworkUtil) {
        this.assetImageIdTransformer = assetImageIdTransformer;
        this.imageIdTransformer = imageIdTransformer;
        this.commonNetworkUtil = commonNetworkUtil;
    }

    @Override
    public String getResolvedImageUrl(CacheWrapper cacheWrapper, ItemImage image, View targetImageView) {

        if (image == null) {
            return null;
        }

        if (assetImageIdTransformer.canTransform(image.getId())) {
            return assetImageIdTransformer.transform(image.getId(), image.getWidth());
        } else if (targetImageView.getWidth() != 0) {

            int width = targetImageView.getWidth();

            // Example: a 720 px view and a 640 px image give 640; an image width of 0 counts as
            // unknown and keeps the view's 720.
            width = Math.min(width, image.getWidth() == 0 ? width : image.getWidth());

            String finalUrl = imageIdTransformer.transform(image.getId(), width);

            // Offline and uncached, the sized URL cannot be fetched, so the width stored under the
            // bucket key is tried instead; that fallback URL is not itself checked against the
            // cache.
            if (!commonNetworkUtil.isConnected() && !cacheWrapper.isImageCached(finalUrl)) {
                finalUrl = imageIdTransformer.transform(image.getId(), SharedPreferencesManager.getImageBucketSize(BACKGROUND_DOWNLOAD_IMAGE_BUCKET));
            }

            return finalUrl;
        }

        // A view that reports width 0, as before layout, yields null.
        return null;
    }
}
