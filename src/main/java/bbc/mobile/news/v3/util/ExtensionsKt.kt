@file:JvmName("ExtensionsKt")

package bbc.mobile.news.v3.util

import android.content.Context

import bbc.mobile.news.v3.R

/**
 * Determine whether the device is a tablet or not.
 *
 * @return true if the device is considered to be a tablet, false otherwise.
 */
fun Context.isDeviceTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)
