package uk.co.quarator.rubik.baseui.plugin.menu

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import javax.inject.Inject
import javax.inject.Provider
import uk.co.quarator.rubik.plugin.MenuPlugin

/**
 * The options menu of an article: each plugin adds its entries and handles their selection.
 */
class ArticleMenuPlugins @Inject constructor(
    val plugins: Map<Class<out MenuPlugin>, @JvmSuppressWildcards Provider<MenuPlugin>>
) {
    fun inflateMenus(activity: Activity?, menu: Menu) {
        activity ?: return
        plugins.values.forEach { it.get().inflateMenu(activity, menu) }
    }

    fun onItemSelected(activity: Activity?, item: MenuItem): Boolean =
        activity != null && plugins.values.any { it.get().onItemSelected(activity, item) }
}
