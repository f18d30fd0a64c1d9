/*
 * Adapts the legacy article interactor to the FetchContentUseCase contract. It picks a
 * gallery-only fetch or a full article fetch from the request options, then maps the result to a
 * ContentResponse stream.
 */
package uk.co.quarator.rubik.legacybridgeinteractor

import io.reactivex.Observable
import javax.inject.Inject
import uk.co.quarator.rubik.articleinteractor.model.ArticleGalleryRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleRequest
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse
import uk.co.quarator.rubik.articleinteractor.model.Metadata
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.legacybridgeinteractor.mapper.toContentResponse

class ArticleBridgeUseCase
@Inject constructor(private val legacyArticleInteractor: ArticleUseCase) : FetchContentUseCase {

    override fun fetchContentItems(request: Request, requestOptions: Request.Options?): Observable<ContentResponse> {
        val articleRequest = ArticleRequest(request.id)

        // Only an explicit true takes the gallery path; null options or a false flag fall through
        // to the full article fetch.
        val article = if (requestOptions?.fetchImagesOnly == true) {
            // Gallery images are wrapped with a default Metadata so that both branches yield an
            // ArticleResponse for the shared mapping below.
            legacyArticleInteractor.fetchArticleGallery(
                ArticleGalleryRequest(
                    request.id,
                    requestOptions.selectedId
                )
            )
                .map { ArticleResponse(it.images, Metadata()) }
        } else {
            legacyArticleInteractor.fetchArticle(articleRequest)
        }

        return article
            .map { it.toContentResponse() }
            .toObservable()
    }
}
