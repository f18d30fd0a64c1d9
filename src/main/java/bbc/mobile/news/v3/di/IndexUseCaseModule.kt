/*
 * Wires the index screen's use cases from collaborators bound in other modules. The
 * FetchContentUseCase tagged @IndexContentUseCase is a SwitchInteractor over the bridge use case,
 * the ABL interactor and the ABL feature provider. IndexUseCase is a TrevorIndexInteractor fed by
 * a FetchOptions repository, a NoOptions repository, the layout interactor and the config use
 * case. Neither provider is scoped, so each injection builds a new instance.
 */
package bbc.mobile.news.v3.di

import android.content.Context

import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase
import bbc.mobile.news.trevorindexinteractor.TrevorIndexInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import bbc.mobile.news.v3.R

import dagger.Module
import dagger.Provides

import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.ablinteractor.ABLInteractor
import uk.co.quarator.rubik.ablinteractor.switchinteractor.SwitchInteractor
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.IndexContentUseCase

@Module
object IndexUseCaseModule {

    @Provides
    @IndexContentUseCase
    fun provideIndexFetchContentUseCase(
        bridgeUseCase: IndexBridgeUseCase,
        ablInteractor: ABLInteractor,
        ablFeatureProvider: ABLFeatureProvider
    ): FetchContentUseCase {
        return SwitchInteractor(bridgeUseCase, ablInteractor, ablFeatureProvider)
    }

    @Provides
    fun provideIndexUseCase(
        context: Context,
        repository: Repository<String, FetchOptions, TrevorIndexResponse>,
        assetRepository: Repository<String, NoOptions, TrevorIndexResponse>,
        layoutInteractor: LayoutInteractor,
        configUseCase: IndexConfigUseCase
    ): IndexUseCase {
        return TrevorIndexInteractor(
            repository,
            assetRepository,
            layoutInteractor,
            configUseCase,
            context.getString(R.string.live_badge_caption)
        )
    }
}
