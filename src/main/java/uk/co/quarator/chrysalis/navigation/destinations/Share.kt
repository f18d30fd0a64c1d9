/*
 * Opens a share chooser for an article share request, using the share URL as the text and the
 * headline as the subject. Nothing happens when no activity can be found from the context, or when
 * the request came from a menu action.
 */
package uk.co.quarator.chrysalis.navigation.destinations

import android.content.Context

import javax.inject.Inject

import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareIntentCreator
import uk.co.quarator.rubik.common.findActivity
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class Share @Inject constructor() : ScreenLauncherContract.Creator {
    override fun create(context: Context, request: ScreenLauncherContract.Request) {
        // The intent is built with the found activity but started through the original context.
        val activity = context.findActivity()
        if (activity != null) {
            val share = request.destination as Screen.ArticleShare
            val shouldShow = request.action != Action.MENU
            if (shouldShow) {
                context.startActivity(
                    ShareIntentCreator.articleShareIntent(
                        context = activity,
                        shareText = share.shareUrl,
                        subject = share.headline
                    )
                )
            }
        }
    }

    override fun isFor(request: ScreenLauncherContract.Request) = request.destination is Screen.ArticleShare
}
