/*
 * Finds browser apps that can open a web page and also offer a Custom Tabs service, and picks out
 * the one the system treats as the default. Both lookups use the same browsable view intent.
 * getPackages keeps each matching activity whose own package answers the Custom Tabs connection
 * action. getDefaultBrowserPackage compares the default-only matches with the activity that
 * resolveActivity picks. Results are turned into CustomTabPackage with toCustomTabPackage.
 */
package uk.co.quarator.authtoolkit.capability

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService
import uk.co.quarator.authtoolkit.domain.CustomTabPackage
import uk.co.quarator.authtoolkit.capability.interfaces.CustomTabPackageProvider as ICustomTabPackageProvider

class CustomTabPackageProvider(context: Context) : ICustomTabPackageProvider {
    /**
     * Taken once at construction; every query below goes through this manager.
     */
    private val packageManager = context.packageManager

    override fun getDefaultBrowserPackage(): CustomTabPackage? =
        queryDefaultBrowser()

    override fun getPackages(): List<CustomTabPackage> =
        getCustomTabCapableBrowsers().map { it.toCustomTabPackage() }

    //ResolveInfo because we do some filtering on activityInfo

    fun getCustomTabCapableBrowsers(): List<ResolveInfo> =
        queryViewActivities().filterCustomTabCapable(packageManager)

    /**
     * Setting the package limits resolveService to that one app, so a browser without its own
     * Custom Tabs service resolves null and is dropped.
     */
    private fun List<ResolveInfo>.filterCustomTabCapable(pm: PackageManager) =
        this.filter {
            val serviceIntent =
                Intent()
                    .setAction(
                        CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION,
                    )
                    .setPackage(
                        it.activityInfo.packageName,
                    )
            pm.resolveService(serviceIntent, 0) != null
        }

    /**
     * Any browsable web address works here; it only has to match apps that handle view intents for
     * web URLs. Property initialisers run at construction, so this is ready before any method can
     * use it.
     */
    private val browseIntent =
        Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse("https://www.quarator.co.uk"))

    /**
     * No Custom Tabs check is made here, so the default browser is returned even if it offers no
     * such service.
     */
    private fun queryDefaultBrowser(): CustomTabPackage? {
        val activities =
            packageManager.queryIntentActivities(
                browseIntent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )

        // The matching activity that the system resolves as default is the one reported
        val resolved =
            packageManager.resolveActivity(browseIntent, PackageManager.MATCH_DEFAULT_ONLY)
        var defaultBrowser: CustomTabPackage? = null
        // An empty list, or no chosen default among the matches, leaves null.
        activities.takeIf { it.size > 0 }?.forEach {
            // A null resolution never matches a package name, so the result stays null; with
            // several matches from one package, the last one wins.
            if (it.activityInfo.packageName == resolved?.activityInfo?.packageName) {
                defaultBrowser = it.toCustomTabPackage()
            }
        }
        return defaultBrowser
    }

    /**
     * MATCH_ALL also returns handlers that can't be defaults, so browsers missing the default
     * category are still listed.
     */
    private fun queryViewActivities() =
        packageManager.queryIntentActivities(
            browseIntent,
            PackageManager.MATCH_ALL,
        )
}
