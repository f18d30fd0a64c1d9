package uk.co.quarator.rubik.baseui.di

import dagger.MapKey
import kotlin.reflect.KClass
import uk.co.quarator.rubik.content.Content

/**
 * Keys the cell plugins by the content they draw.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ContentItemDataKey(val value: KClass<out Content>)
