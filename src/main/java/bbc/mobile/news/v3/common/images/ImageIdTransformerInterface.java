package bbc.mobile.news.v3.common.images;

/**
 * Turns an image id of one kind into the URL of the image at a given width.
 */
public interface ImageIdTransformerInterface {

    /**
     * Whether the id is of this transformer's kind; by default every id is.
     */
    default boolean canTransform(String baseUrl) {
        return true;
    }

    String transform(String baseUrl, int requestedWidth);
}
