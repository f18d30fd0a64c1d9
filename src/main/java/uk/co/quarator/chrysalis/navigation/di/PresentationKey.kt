/*
 * Dagger map-key annotation that keys each destination binding by a Presentation subclass, so the
 * map can be looked up by a presentation's class.
 */
package uk.co.quarator.chrysalis.navigation.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass
import uk.co.quarator.rubik.content.presentation.Presentation

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PresentationKey(val value: KClass<out Presentation>)
