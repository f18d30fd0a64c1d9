/*
 * Resolves media in two asynchronous steps. It first asks the VodSessionProvider for a session,
 * then builds a media selector request from that session's vpid, ceiling and SAML token and sends
 * it through the MediaSelectorClient. A failed session request reports a MediaResolverError
 * straight to the caller's callback. The selector response goes to an
 * SMPMediaSelectorResponseCallback, which also receives this object and a failover rule. Each
 * resolve() call makes a fresh session request, so nothing carries over between calls.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.mediaselector.Vpid
import uk.co.quarator.mediaselector.request.MediaSelectorRequestConfigurationBuilder
import uk.co.quarator.smpan.FailoverRule
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.media.errors.MediaResolverError
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback
import uk.co.quarator.smpan.media.resolution.SMPMediaSelectorResponseCallback
import uk.co.quarator.smpan.playback.VodSession
import uk.co.quarator.smpan.playback.VodSessionProvider

@SMPUnpublished
public class MediaContentWithSamlToken : MediaContentIdentifier {
    private val vodSessionProvider: VodSessionProvider
    private var mediaSelectorClient: MediaSelectorClient

    constructor(
        crid: String?,
        vodSessionProvider: VodSessionProvider,
        mediaSelectorClient: MediaSelectorClient
    ) : super(crid) {
        this.vodSessionProvider = vodSessionProvider
        this.mediaSelectorClient = mediaSelectorClient
    }

    /**
     * Without a crid, the fixed class-name string is passed to the superclass in its place.
     */
    constructor(
        vodSessionProvider: VodSessionProvider,
        mediaSelectorClient: MediaSelectorClient
    ) : super("MediaContentWithSamlToken") {
        this.vodSessionProvider = vodSessionProvider
        this.mediaSelectorClient = mediaSelectorClient
    }

    override fun resolve(mediaResolutionCallback: MediaResolutionCallback) {
        vodSessionProvider.requestVodSession(object : VodSessionProvider.Callback {
            override fun error() {
                mediaResolutionCallback.mediaResolutionFailure(MediaResolverError())
            }

            override fun result(vodSession: VodSession) {
                val vpid = Vpid.fromString(vodSession.vpid())
                val mediaSelectorResponseCallback = uk.co.quarator.smpan.media.resolution.SMPMediaSelectorResponseCallback(
                    this@MediaContentWithSamlToken,
                    mediaResolutionCallback,
                    object : FailoverRule {
                        // This rule fails over at once without checking any condition; a null
                        // callback is simply ignored.
                        override fun checkFailoverConditions(callback: FailoverRule.AttemptFailoverCallback?) {
                            callback?.failoverNow()
                        }
                    })

                // Vpid, ceiling and token all come from the same session, so the request matches
                // the session just obtained.
                val mediaSelectorConfiguration = MediaSelectorRequestConfigurationBuilder(vpid)
                mediaSelectorConfiguration.withCeiling(vodSession.ceiling())
                mediaSelectorConfiguration.withSamlToken(vodSession.samlToken())
                mediaSelectorClient.requestMediaForRequestConfiguration(
                    mediaSelectorConfiguration.build(),
                    mediaSelectorResponseCallback
                )
            }
        })
    }
}
