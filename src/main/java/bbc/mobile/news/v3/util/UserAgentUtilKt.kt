/*
 * Builds fixed app name, version and comment strings that identify the app to the media player and
 * the HTTP client.
 */
@file:JvmName("UserAgentUtilKt")

package bbc.mobile.news.v3.util

import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig

fun generateSmpAgentConfig(): SmpAgentConfig {
        val appName = "BBCNewsAndroid"
        return SmpAgentConfig(appName, "5.16.0", "111550 arabic")
    }

    /**
     * Uses the same three strings, with the third passed as the user agent's comment.
     */
    fun genererateUserAgent(): UserAgent {
        val appName = "BBCNewsAndroid"
        return UserAgent(appName, "5.16.0").comment("111550 arabic")
    }
