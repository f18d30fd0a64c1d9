/*
 * Dagger map key annotation that keys bindings on functions by an ArticleData subclass.
 */
package uk.co.quarator.rubik.articleinteractor.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleDataKey(val value: KClass<out ArticleData>)
