package uk.co.quarator.chrysalis.core.di

import android.app.Activity
import android.content.Context

/**
 * Implemented by the application, which owns the one CoreComponent.
 */
interface CoreComponentProvider {
    fun getCoreComponent(): CoreComponent
}

fun provideCoreComponent(context: Context): CoreComponent =
    (context.applicationContext as CoreComponentProvider).getCoreComponent()

fun Activity.provideCoreComponent(): CoreComponent = provideCoreComponent(this)
