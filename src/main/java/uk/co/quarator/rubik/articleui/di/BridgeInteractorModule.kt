/*
 * Dagger module that exposes the FetchContentUseCase marked with the ArticleContentUseCase
 * qualifier under the plain FetchContentUseCase type, handing back the same object it receives.
 */
package uk.co.quarator.rubik.articleui.di

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.ArticleContentUseCase

@Module
object BridgeInteractorModule {

    @Provides
    fun provideArticleBridgeInteractorModule(@ArticleContentUseCase fetchContentUseCase: FetchContentUseCase): FetchContentUseCase {
        return fetchContentUseCase
    }

}
