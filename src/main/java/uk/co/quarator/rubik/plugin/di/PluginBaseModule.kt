/*
 * Binds a DimensionResolver backed by the injected context's resources, new for each injection
 * since the binding has no scope.
 */
package uk.co.quarator.rubik.plugin.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

@Module
object PluginBaseModule {
    @JvmStatic
    @Provides
    fun provideDimenResolver(context: Context): DimensionResolver =
        DimensionResolver { context.resources.getDimensionPixelSize(it) }
}
