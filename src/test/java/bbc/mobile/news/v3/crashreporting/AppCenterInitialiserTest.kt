/*
 * Checks that AppCenterInitialiser leaves AppCenter unconfigured when the package manager reports
 * adb as the installer. The installer name must be set before setupContentProvider, which creates
 * the provider and runs its onCreate.
 */
package bbc.mobile.news.v3.crashreporting

import com.microsoft.appcenter.AppCenter
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppCenterInitialiserTest {
    @Test
    fun skipsStartWhenInstalledByAdb() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.setInstallerPackageName(app.packageName, "adb")

        Robolectric.setupContentProvider(AppCenterInitialiser::class.java)

        assertFalse(AppCenter.isConfigured())
    }
}
