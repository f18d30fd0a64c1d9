package uk.co.quarator.rubik.common

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import dagger.Reusable
import javax.inject.Inject

@Reusable
class CommonNetworkUtil @Inject constructor(private val appContext: Context) {
    /**
     * Gets the [NetworkInfo] object for the currently active network.
     *
     * @return The [NetworkInfo] object for the currently active network.
     */
    @SuppressLint("MissingPermission")
    fun getActiveNetworkInfo(): NetworkInfo? {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    /**
     * Returns a flag telling if the active network has internet access.
     *
     * The SDK compatible method (*hasInternetOnConnectedNetworks()* when the the SDK level is
     * less than 23 or *hasActiveNetworkInternet()* otherwise)
     * is called to determine the flag and returned as the result of this method.
     *
     * @returns true if the active network has internet access, false otherwise.
     */
    fun hasInternetAccess(): Boolean {
        // activeNetwork needs API 23; older levels check every network instead, so non-active
        // networks also affect the result there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasActiveNetworkInternet()
        } else {
            hasInternetOnConnectedNetworks()
        }
    }

    /**
     * Returns a flag telling if the connected networks have internet access.
     *
     * @returns true if at least one network is connected and every connected network has
     * internet access, false otherwise.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(21)
    fun hasInternetOnConnectedNetworks(): Boolean {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        var hasInternet = false
        // Networks with null info or not connected are skipped. One connected network lacking
        // capabilities or internet fails the whole check. No connected network gives false.
        for (nwk in cm.allNetworks) {
            val info = cm.getNetworkInfo(nwk)
            if (null != info && info.isConnected) {
                val cap = cm.getNetworkCapabilities(nwk)
                if (null == cap || !cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return false
                }
                hasInternet = true
            }
        }
        return hasInternet
    }

    /**
     * Returns a flag telling if the active network has internet access.
     *
     * @returns true if the active network has internet access, false otherwise.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(23)
    fun hasActiveNetworkInternet(): Boolean {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        // A null capabilities result, such as when there is no active network, counts as no
        // internet.
        val cap = cm.getNetworkCapabilities(cm.activeNetwork)
        return null != cap && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    enum class ConnectionType(val value: String) {
        CONNECTION_WIFI("wifi"),
        CONNECTION_MOBILE("mobile-network"),
        CONNECTION_UNKNOWN("unknown"),
        CONNECTION_OFFLINE("offline");

        /**
         * toString gives the raw value, e.g. "mobile-network", so the enum can be used directly
         * where that string is expected.
         */
        override fun toString(): String = value
    }

    val connectionType: ConnectionType
        get() {
            val activeNetwork = getActiveNetworkInfo()

            return when {
                // Only a fully connected active network is classified. Connecting, disconnected or
                // missing info all report CONNECTION_OFFLINE.
                activeNetwork?.isConnected == true -> when {
                    activeNetwork.type == ConnectivityManager.TYPE_MOBILE -> ConnectionType.CONNECTION_MOBILE
                    activeNetwork.type == ConnectivityManager.TYPE_WIFI -> ConnectionType.CONNECTION_WIFI
                    else -> ConnectionType.CONNECTION_UNKNOWN
                }
                else -> ConnectionType.CONNECTION_OFFLINE
            }
        }

    fun isConnected(): Boolean {
        val info = getActiveNetworkInfo()
        return (null != info && info.isConnectedOrConnecting)
                && hasInternetAccess()
    }

    fun isAirplaneModeOn(): Boolean {
        // A missing setting defaults to 0, meaning off; any non-zero value means on.
        return Settings.Global.getInt(appContext.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }
}
