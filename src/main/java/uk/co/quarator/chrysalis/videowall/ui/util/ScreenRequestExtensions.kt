/*
 * Builds a share launcher request with an inline-link action, a video wall screen, and an article
 * share screen made from the intent's URL and headline.
 */
package uk.co.quarator.chrysalis.videowall.ui.util

import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

fun VideoClickIntents.Share.toShareRequest(): ScreenLauncherContract.Request = ScreenLauncherContract.Request(
        Action.INLINE_LINK,
        Screen.VideoWall(""),
        Screen.ArticleShare(url, headline))
