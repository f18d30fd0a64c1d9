package bbc.mobile.news.v3.common.images;

/**
 * Routes an image id or URL to one of three transformers by checking them in a fixed order. The
 * $recipe template transformer is tried first, then the asset transformer, and the Moira
 * transformer takes everything else.
 */
public final class ImageIdTransformer {

    private final MoiraImageChefIdTransformer moiraImageChefIdTransformer;
    private final ImagesImageChefIdTransformer imagesImageChefIdTransformer;
    private final AssetImageIdTransformer assetImageIdTransformer;

    public ImageIdTransformer(
            MoiraImageChefIdTransformer moiraImageChefIdTransformer,
            ImagesImageChefIdTransformer imagesImageChefIdTransformer,
            AssetImageIdTransformer assetImageIdTransformer) {
        this.moiraImageChefIdTransformer = moiraImageChefIdTransformer;
        this.imagesImageChefIdTransformer = imagesImageChefIdTransformer;
        this.assetImageIdTransformer = assetImageIdTransformer;
    }

    public String transform(String imageBaseUrl, int requestedWidth) {
        if (imageBaseUrl == null) {
            return null;
        } else if (imagesImageChefIdTransformer.canTransform(imageBaseUrl)) {
            // Tried before the asset test, so an asset URL that also contains $recipe gets the
            // width-based size instead of the density code.
            return imagesImageChefIdTransformer.transform(imageBaseUrl, requestedWidth);
        } else if (assetImageIdTransformer.canTransform(imageBaseUrl)) {
            return assetImageIdTransformer.transform(imageBaseUrl, requestedWidth);
        }
        // No canTransform check here: any non-null input that neither earlier transformer accepts
        // ends up here.
        return moiraImageChefIdTransformer.transform(imageBaseUrl, requestedWidth);
    }
}
