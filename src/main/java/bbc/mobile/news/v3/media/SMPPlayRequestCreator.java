/*
 * Produces play request builders for a vpid. create fetches the media selector configuration on
 * the io scheduler and switches to the Android main thread. There it builds a media selector
 * client from that configuration and passes it to buildPlayRequest, along with the byline image,
 * the type flags and the theme. The builder that comes back already carries an AV statistics
 * provider, a holding image and centre-fit playback mode. Callers can add more before building.
 */
package bbc.mobile.news.v3.media;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.provider.EndpointProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import uk.co.quarator.mediaselector.MediaSelectorClient;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.PlayRequestBuilder;
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaContentVpid;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

public class SMPPlayRequestCreator {
    private final ImageIdTransformer imageIdTransformer;
    private final SMPMediaSelectorConfigurationProvider configurationProvider;
    private final AVStatisticsProviderFactory avStatisticsProviderFactory;

    /**
     * The configuration provider is built here from the endpoint provider, so each creator owns
     * its own instance.
     */
    public SMPPlayRequestCreator(ImageIdTransformer imageIdTransformer, EndpointProvider endpointProvider, AVStatisticsProviderFactory avStatisticsProviderFactory) {
        this.imageIdTransformer = imageIdTransformer;
        configurationProvider = new SMPMediaSelectorConfigurationProvider(endpointProvider);
        this.avStatisticsProviderFactory = avStatisticsProviderFactory;
    }

    public Observable<PlayRequestBuilder> create(
            final String bylineImage,
            final int bylineImageWidth,
            final String vpid,
            final boolean simulcast,
            final boolean isVideo,
            final SMPTheme theme
    ) {
        // Because of observeOn, the map step runs on the main thread, and that includes the image
        // id transform inside buildPlayRequest.
        return configurationProvider
                .fetchConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map((config) -> buildPlayRequest(
                            bylineImage,
                            bylineImageWidth,
                            new MediaContentVpid(vpid, createMediaSelectorClient(config)),
                            simulcast,
                            isVideo,
                            theme,
                            vpid,
                            ""
                    )
                );
    }

    private PlayRequestBuilder buildPlayRequest(
            final String bylineImage,
            final int bylineImageWidth,
            final MediaContentIdentifier mediaContentIdentifier,
            final boolean simulcast,
            final boolean isVideo,
            final SMPTheme theme,
            final String asset,
            final String joinInformation
    ) {
        String bylineImageUrl = imageIdTransformer.transform(bylineImage, bylineImageWidth);
        MediaContentHoldingImage bylineImageMediaContent = new MediaContentHoldingImage(bylineImageUrl);
        // simulcast true gives SIMULCAST, otherwise ONDEMAND; isVideo true gives VIDEO, otherwise
        // AUDIO. For example, simulcast false with isVideo true gives an on-demand video request.
        MediaMetadata.MediaType mediaType = simulcast ? MediaMetadata.MediaType.SIMULCAST : MediaMetadata.MediaType.ONDEMAND;
        MediaMetadata.MediaAvType mediaAvType = isVideo ? MediaMetadata.MediaAvType.VIDEO : MediaMetadata.MediaAvType.AUDIO;
        PlayRequestBuilder playRequestBuilder = PlayRequest.create(
                mediaContentIdentifier,
                mediaType,
                mediaAvType,
                avStatisticsProviderFactory.newInstance(
                        asset,
                        joinInformation,
                        "",
                        mediaType,
                        mediaAvType
                )
            )
            .with(bylineImageMediaContent)
            .with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT);

        // A null theme is skipped, so no theme is set on the request.
        if (theme != null) {
            playRequestBuilder.with(theme);
        }

        return playRequestBuilder;
    }

    /**
     * A new client is built for each emitted configuration.
     */
    private MediaSelectorClient createMediaSelectorClient(SMPMediaSelectorConfiguration mediaSelectorConfiguration) {
        return new MediaSelectorClient.MediaSelectorClientBuilder()
                .withConfig(mediaSelectorConfiguration)
                .build();
    }
}
