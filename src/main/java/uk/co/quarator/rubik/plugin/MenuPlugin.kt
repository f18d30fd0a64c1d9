package uk.co.quarator.rubik.plugin

import android.app.Activity
import android.view.Menu
import android.view.MenuItem

/**
 * An entry of a screen's options menu.
 */
interface MenuPlugin {
    fun inflateMenu(activity: Activity, menu: Menu)

    /**
     * True when the item was this plugin's and has been handled.
     */
    fun onItemSelected(activity: Activity, item: MenuItem): Boolean
}
