@file:JvmName("ScreenLauncherExtensionsKt")

package bbc.mobile.news.v3.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import timber.log.Timber

/**
 * Attempt to verify whether the given package is installed or not.
 *
 * @param packageName the package name
 * @return true if the package is installed on the device, false otherwise
 */
private fun Context.isPackageInstalled(packageName: String) = try {
    // Any lookup that does not throw counts as installed. A missing package throws and yields
    // false.
    packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA) != null
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/**
 * Open the market listing for the provided package name.
 *
 * @param packageName the package name for which to attempt to open the listing
 */
private fun Context.openMarketListing(packageName: String) =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))

/**
 * Launch the provided application, assuming it is installed.
 *
 * @param packageName the package name for which to attempt to launch the application
 */
private fun Context.launchApp(packageName: String) {
    // Does nothing when the package has no launch intent.
    packageManager.getLaunchIntentForPackage(packageName)?.let(this::startActivity)
}

/**
 * Attempt to launch the application for the provided package. If the application itself is
 * not installed, we open the market listing for the app. Failures are logged and ignored.
 *
 * @param packageName the package name of the expected app
 */
fun Context.launchAppOrInstall(packageName: String) {
    // Catches failures such as no activity handling the market link. Only the package name is
    // logged, and the caller sees nothing.
    try {
        if (isPackageInstalled(packageName)) launchApp(packageName) else openMarketListing(packageName)
    } catch (exception: Exception) {
        Timber.i("Failed to launch or install app: %s", packageName)
    }
}
