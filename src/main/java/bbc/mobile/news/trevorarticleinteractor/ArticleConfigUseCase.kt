/*
 * Contract for fetching an article's configuration by id as an Observable.
 */
package bbc.mobile.news.trevorarticleinteractor

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig

import io.reactivex.Observable

interface ArticleConfigUseCase {
  fun fetchArticleConfig(id:String):Observable<ArticleConfig>
}
