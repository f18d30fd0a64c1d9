/*
 * Adds a share item to an article's menu. When the item is chosen, it launches the share screen
 * for the url in the payload set most recently. setSharePayload must be called before the click
 * for anything to launch.
 */
package uk.co.quarator.rubik.baseui.plugin.menu.share

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import javax.inject.Inject
import uk.co.quarator.rubik.baseui.R
import uk.co.quarator.rubik.plugin.MenuPlugin
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * The share entry of the menu: shares the url of the content last set, from the screen that shows it.
 */
class ShareMenuPlugin @Inject constructor(private val launcher: ScreenLauncherContract.Launcher) : MenuPlugin {

    data class Payload(val screen: Screen, val contentId: String, val shareUrl: String?, val name: String?)

    /**
     * Null until setSharePayload is first called. Each later call replaces the previous payload.
     */
    private var payload: Payload? = null

    fun setSharePayload(payload: Payload) {
        this.payload = payload
    }

    override fun inflateMenu(activity: Activity, menu: Menu) {
        menu.add(Menu.NONE, R.id.menu_share, Menu.NONE, R.string.share)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onItemSelected(activity: Activity, item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_share) return false
        // With no payload, or with a null shareUrl, the click is taken and nothing launches. A
        // null name is passed on as an empty string.
        payload?.let { payload ->
            payload.shareUrl?.let { url ->
                launcher.launch(
                    activity,
                    ScreenLauncherContract.Request(Action.MENU, payload.screen, Screen.ArticleShare(url, payload.name.orEmpty()))
                )
            }
        }
        // Returns true for every share click, even when nothing launched, so the any() in
        // ArticleMenuPlugins asks no further plugins.
        return true
    }
}
