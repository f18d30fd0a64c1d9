/*
 * Map key annotation that lets Dagger bind menu plugins into a map keyed by their class.
 */
package uk.co.quarator.rubik.plugin.di

import dagger.MapKey
import kotlin.reflect.KClass
import uk.co.quarator.rubik.plugin.MenuPlugin

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MenuPluginKey(val value: KClass<out MenuPlugin>)
