/*
 * Builds media selector configurations by pairing insecure and secure base URLs from two streams
 * with a user agent string taken from the agent config. Each configuration it builds reports the
 * same fixed media set, whatever URLs it was given.
 */
package uk.co.quarator.rubik.mediaplayer

import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import uk.co.quarator.mediaselector.MediaSet
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl

@Reusable
class SMPMediaSelectorConfigurationProvider @Inject constructor(
    private val insecureMediaSelector: Observable<MediaSelectorBaseUrl>,
    private val secureMediaSelector: Observable<SecureMediaSelectorBaseUrl>,
    private val smpAgentConfig: SmpAgentConfig
) {
    fun fetch(): Observable<SMPMediaSelectorConfiguration> {
        // zip pairs emissions by position: the first insecure URL goes with the first secure one,
        // and so on. It emits nothing until both sources have emitted, and it completes when
        // either source completes. The user agent string is read again for each pair.
        return Observable.zip(insecureMediaSelector, secureMediaSelector,
            BiFunction<MediaSelectorBaseUrl, SecureMediaSelectorBaseUrl, SMPMediaSelectorConfiguration>(
                { mediaSelector, secureMediaSelector ->
                    RemoteSMPMediaSelectorConfiguration(mediaSelector, secureMediaSelector, smpAgentConfig.toUserAgentString())
                }))
    }

    private class RemoteSMPMediaSelectorConfiguration(mediaSelector: MediaSelectorBaseUrl,
                                                      secureMediaSelector: SecureMediaSelectorBaseUrl,
                                                      userAgentString: String)
        : SMPMediaSelectorConfiguration(mediaSelector, secureMediaSelector, userAgentString) {
        /**
         * Ignores the constructor inputs, so every configuration reports this one named media set.
         */
        override fun getMediaSet(): MediaSet {
            return MediaSet.fromString("mobile-phone-main")
        }

    }
}
