/*
 * Exposes the FetchContentUseCase qualified with @IndexContentUseCase as the unqualified binding,
 * so plain injection sites receive that instance.
 */
package uk.co.quarator.rubik.indexui.di

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.IndexContentUseCase

@Module
object BridgeInteractorModule {

  @Provides
  fun provideArticleBridgeInteraactorModule(
    @IndexContentUseCase fetchContentUseCase: FetchContentUseCase
  ): FetchContentUseCase {
    return fetchContentUseCase
  }
}
