/*
 * Dagger module that wires the image URL pipeline. It builds the asset, $recipe and Moira
 * transformers and combines them into an ImageIdTransformer. It then wraps that in an
 * ImageChefResolver for the ImageResolver binding. It includes PolicyProviderModule, while the
 * EndpointProvider and ImageConfigurationProvider that the Moira transformer needs are bound
 * outside this module. Each provides method constructs a new object on every call.
 */
package bbc.mobile.news.v3.common.images;

import android.content.Context;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.ImageConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyProviderModule;

import dagger.Module;
import dagger.Provides;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

/**
 * A module providing image transformers
 */
@Module(includes = PolicyProviderModule.class)
public abstract class ImageTransformerModule {

    @Provides
    static ImageResolver imageResolver(Context context, AssetImageIdTransformer assetImageIdTransformer, ImageIdTransformer imageIdTransformer) {
        // A new CommonNetworkUtil is created from the Context on each call rather than taken from
        // the graph.
        return new ImageChefResolver(assetImageIdTransformer, imageIdTransformer, new CommonNetworkUtil(context));
    }

    @Provides
    static ImageIdTransformer imageIdTransformer(MoiraImageChefIdTransformer moiraImageChefIdTransformer,
                                                 ImagesImageChefIdTransformer imagesImageChefIdTransformer,
                                                 AssetImageIdTransformer assetImageIdTransformer) {
        return new ImageIdTransformer(moiraImageChefIdTransformer, imagesImageChefIdTransformer, assetImageIdTransformer);
    }

    @Provides
    static MoiraImageChefIdTransformer moiraImageChefIdTransformer(EndpointProvider endpointProvider,
                                                                   ImageConfigurationProvider imageConfigurationProvider) {
        return new MoiraImageChefIdTransformer(endpointProvider, imageConfigurationProvider);
    }

    @Provides
    static AssetImageIdTransformer assetImageIdTransformer(Context context) {
        // The display density is read during this construction, so the returned transformer keeps
        // the density in effect at the time it was provided.
        return new AssetImageIdTransformer(context);
    }

    @Provides
    static ImagesImageChefIdTransformer imagesImageChefIdTransformer() {
        return new ImagesImageChefIdTransformer();
    }
}
