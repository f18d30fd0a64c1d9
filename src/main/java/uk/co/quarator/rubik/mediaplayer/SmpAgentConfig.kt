package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.httpclient.useragent.UserAgent

/**
 * Who the player says it is: app name and version, with the build as a comment.
 */
data class SmpAgentConfig(val appName: String, val version: String, val build: String) {
    fun toUserAgent(): UserAgent = UserAgent(appName, version).comment(build)

    fun toUserAgentString(): String = toUserAgent().toString()
}
