/*
 * Checks that CommonNetworkUtil.isConnected follows the INTERNET capability of the active network.
 * The helper gives the shadow connectivity manager fresh capabilities for its active network, with
 * or without NET_CAPABILITY_INTERNET. Only then does it build the util, so the util sees the
 * changed capabilities.
 */
package uk.co.quarator.rubik.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class CommonNetworkUtilTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun activeNetworkHasInternet(internet: Boolean): CommonNetworkUtil {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // newInstance starts with no capabilities, so skipping the add leaves a network without
        // internet.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        return CommonNetworkUtil(context)
    }

    @Test
    fun aConnectedNetworkWithInternetCountsAsConnected() {
        assertTrue(activeNetworkHasInternet(true).isConnected())
    }

    @Test
    fun aConnectedNetworkWithoutInternetDoesNot() {
        assertFalse(activeNetworkHasInternet(false).isConnected())
    }
}
