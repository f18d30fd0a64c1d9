/*
 * Implements ArticleUseCase by fetching an article's config first, then fetching content from the
 * URL and fetch options that config names, and mapping the response together with the config
 * through TrevorArticleMapper. The config lookup must come first because the content location
 * comes from it.
 */
package bbc.mobile.news.trevorarticleinteractor

import bbc.mobile.news.trevorarticleinteractor.mapper.TrevorArticleMapper
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse

import io.reactivex.Single

import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryHelper
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryResponse
import uk.co.quarator.rubik.articleinteractor.model.ArticleRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase

class TrevorArticleInteractor(
  private val assetRepository: Repository<String, NoOptions, TrevorArticleResponse>,
  private val networkRepository: Repository<String, FetchOptions, TrevorArticleResponse>,
  private val configUseCase:ArticleConfigUseCase) : ArticleUseCase {

  override fun fetchArticle(request: ArticleRequest): Single<ArticleResponse> {
    // singleOrError makes the Single fail when the chain emits no item or more than one.
    return configUseCase.fetchArticleConfig(request.id)
        .flatMap { config ->
          networkRepository.fetch(config.content.url, config.content.fetchOptions)
              .onErrorResumeNext(RepositoryHelper.fetchNoOptions(assetRepository, request.id))
              .map { TrevorArticleMapper.mapArticleResponse(it, config) }
        }
        .singleOrError()
  }

  /**
   * Follows the same chain as fetchArticle but has no asset fallback, so a network error reaches
   * the caller; request.indexId goes to the mapper.
   */
  override fun fetchArticleGallery(request: ArticleGalleryRequest): Single<ArticleGalleryResponse> {
    return configUseCase.fetchArticleConfig(request.id)
        .flatMap { config ->
          networkRepository.fetch(config.content.url, config.content.fetchOptions)
              .map { TrevorArticleMapper.mapArticleGalleryResponse(request.indexId, it, config) }
        }
        .singleOrError()

  }

}
