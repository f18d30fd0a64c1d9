/*
 * Supplies the device's Android API level, read fresh from the platform build info on each call.
 */
package uk.co.quarator.authtoolkit.capability

import android.os.Build

import uk.co.quarator.authtoolkit.capability.interfaces.OSVersionProvider

class AndroidOSVersionProvider : OSVersionProvider {
    override fun provideOS(): Int = Build.VERSION.SDK_INT
}
