/*
 * Contract for resolving an ItemImage and its target view into a URL, consulting a cache check
 * that the caller supplies.
 */
package bbc.mobile.news.v3.common.images;

import android.view.View;

import bbc.mobile.news.v3.model.content.ItemImage;

public interface ImageResolver {
    String getResolvedImageUrl(CacheWrapper cacheWrapper, ItemImage image, View targetImageView);

    interface CacheWrapper {
        boolean isImageCached(String url);
    }
}
