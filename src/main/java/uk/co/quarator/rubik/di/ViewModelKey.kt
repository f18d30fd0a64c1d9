/*
 * Annotations for Dagger map bindings: ViewModelKey keys a function's map entry by view-model
 * class, and RubikViewModel qualifies the map that ViewModelFactory injects.
 */
package uk.co.quarator.rubik.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import javax.inject.Qualifier
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value: KClass<out ViewModel>)

/**
 * Marks the view models of rubik's screens.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RubikViewModel
