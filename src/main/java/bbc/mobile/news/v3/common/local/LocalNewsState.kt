/*
 * Outcomes of a local news fetch as a sealed hierarchy: either a list of items or one of three
 * no-data states. Two of those states can open the system UI that lets the user fix the cause.
 */
package bbc.mobile.news.v3.common.local

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.app.ActivityCompat

import bbc.mobile.news.v3.model.content.ItemContent

sealed class LocalNewsState {
    data class Successful(val items: List<ItemContent>) : LocalNewsState()
    class PermissionDenied : LocalNewsState() {
        /**
         * All PermissionDenied instances compare equal and share one hash, since the class holds
         * no data. The sibling states do the same.
         */
        override fun equals(other: Any?): Boolean = other?.javaClass == PermissionDenied::class.java
        override fun hashCode(): Int {
            return PermissionDenied::class.java.hashCode();
        }

        /**
         * Prompts for coarse location. The answer comes back through the activity's
         * permission-result callback with request code 123.
         */
        fun resolve(activity: Activity) {
            ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    123)
        }
    }

    class LocationServicesOff : LocalNewsState() {
        override fun equals(other: Any?): Boolean = other?.javaClass == LocationServicesOff::class.java
        override fun hashCode(): Int {
            return LocationServicesOff::class.java.hashCode()
        }

        fun resolve(context: Context) {
            context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }

    }

    class Unsuccessful : LocalNewsState() {
        override fun equals(other: Any?): Boolean = other?.javaClass == Unsuccessful::class.java
        override fun hashCode(): Int {
            return Unsuccessful::class.java.hashCode()
        }
    }
}
