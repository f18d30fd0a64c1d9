/*
 * Binds ScreenRequestMapper to a new IndexScreenRequestMapper each time it is requested.
 */
package uk.co.quarator.chrysalis.index.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.index.mapper.IndexScreenRequestMapper
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper

@Module
object IndexModule {
    @Provides
    fun provideScreenMapper(): ScreenRequestMapper = IndexScreenRequestMapper()
}
