/*
 * Holds the saml token, ceiling and vpid strings of a VOD session in private read-only fields
 * exposed through getters.
 */
package uk.co.quarator.smpan.playback

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class VodSession(private val saml: String, private val ceiling: String, private val vpid: String) {
    fun samlToken(): String {
        return saml
    }

    fun ceiling(): String {
        return ceiling
    }

    fun vpid(): String {
        return vpid
    }
}
