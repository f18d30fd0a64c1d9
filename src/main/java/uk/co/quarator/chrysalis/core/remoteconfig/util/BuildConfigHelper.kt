/*
 * Reads a named static field from the BuildConfig class of an injected package by reflection.
 * Callers can get values such as the version code or debug flag without a compile-time reference
 * to that class.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.util

import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.BuildConfigPackage

class BuildConfigHelper @Inject constructor(@BuildConfigPackage private val buildConfigPackage: String) {
    companion object {
        const val VERSION_CODE = "VERSION_CODE"
        const val VERSION_NAME = "VERSION_NAME"
        const val DEBUG = "DEBUG"
    }

    fun <T> getValue(field: String): T {
        // Throws ClassNotFoundException if the package has no BuildConfig class, and the next line
        // throws NoSuchFieldException for an unknown name.
        val buildConfigClass = Class.forName("$buildConfigPackage.BuildConfig")
        val field = buildConfigClass.getDeclaredField(field)
        field.isAccessible = true
        // The object argument is ignored for a static field, so passing the class works, and the
        // cast to T is unchecked.
        return field.get(buildConfigClass) as T
    }
}
