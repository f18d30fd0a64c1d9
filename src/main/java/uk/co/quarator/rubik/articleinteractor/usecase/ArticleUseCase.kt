/*
 * Contract for loading an article or its gallery, each returned as an RxJava Single that emits one
 * response or an error.
 */
package uk.co.quarator.rubik.articleinteractor.usecase

import io.reactivex.Single
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryResponse
import uk.co.quarator.rubik.articleinteractor.model.ArticleRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse

interface ArticleUseCase {
    fun fetchArticle(request: ArticleRequest): Single<ArticleResponse>
    fun fetchArticleGallery(request: ArticleGalleryRequest): Single<ArticleGalleryResponse>
}
