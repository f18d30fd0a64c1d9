/*
 * Dagger map-key annotation for provider functions that keys multibound map entries by an
 * IndexData subclass, kept at runtime.
 */
package uk.co.quarator.rubik.indexinteractor.di

import dagger.MapKey

import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

import uk.co.quarator.rubik.indexinteractor.model.IndexData

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IndexDataKey(val value: KClass<out IndexData>)
