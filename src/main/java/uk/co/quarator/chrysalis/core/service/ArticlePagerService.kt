/*
 * Tracks the loading state of articles across several pagers. A caller registers a pager to get
 * its id, registers that pager's page ids, and then requests fetches. Each fetch result is written
 * into one shared ArticlePagerData as a ViewContract. When a fetch is subscribed, the article is
 * marked Loading and the work runs on the io scheduler. A ContentResponse becomes Fetched with
 * share data and trackers, a ResolverResponse becomes ResolvedLink, and any error becomes a
 * network or other error. States are read back by article id or by position.
 */
package uk.co.quarator.chrysalis.core.service

import io.reactivex.disposables.Disposable
import java.io.IOException
import timber.log.Timber
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.usecase.BaseResponse
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.ResolverResponse
import uk.co.quarator.rubik.rubiktime.CurrentTime

class ArticlePagerService(
    private val contentUseCase: FetchRubikContentUseCase,
    private val scheduler: RxJavaScheduler,
    private val currentTime: CurrentTime
) {
    /**
     * Shared by every method here: it holds pagers, their pages, each article's state and each
     * pager's disposables.
     */
    private val pagerData = ArticlePagerData()

    fun getArticleState(pagerId: String, articleId: String): ArticlePagerData.ArticleState =
        pagerData.getArticleState(pagerId, articleId)

    fun getArticleState(pagerId: String, position: Int): ArticlePagerData.ArticleState =
        pagerData.getArticleState(pagerId, position)

    /**
     * Returns the pager id that ArticlePagerData creates; every other call here takes this id.
     */
    fun registerPager(): String = pagerData.addPager()

    fun pagerRemoved(pagerId: String) = pagerData.removePager(pagerId)

    fun fetchArticle(pagerId: String, articleId: String) {
        // The subscription is added to this pager's disposables, which ties it to that pager.
        // Because both subscribeOn and observeOn use io, handleResponse and handleError run on an
        // io thread, not the main thread.
        pagerData.getDisposablesFor(pagerId).add(
            contentUseCase.fetchContentItems(articleId)
                .doOnSubscribe { disposable -> showLoading(pagerId, articleId, disposable) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io())
                .subscribe(
                    { baseResponse -> handleResponse(pagerId, articleId, baseResponse) },
                    { error -> handleError(pagerId, articleId, error) }
                )
        )
    }

    fun registerPager(uuid: String): String = pagerData.addPager(uuid)

    /**
     * Pages are added one at a time in array order; an empty array adds nothing.
     */
    fun registerAllPages(pagerId: String, contentIds: Array<String>) =
        contentIds.forEach { pagerData.addPage(pagerId, it) }

    fun setErrorFor(pagerId: String, contentId: String, error: Throwable) {
        val contract = toErrorContract(error)
        // Posts the mapped error straight into the article's state without going through
        // setArticleState, so share data and trackers stay as they were.
        pagerData.getArticleState(pagerId, contentId).state.postValue(contract)
    }

    /**
     * Goes through updateArticleState, so together with Loading the share URL is cleared, trackers
     * are emptied and sharing is set to CanNotShare.
     */
    private fun showLoading(pagerId: String, articleId: String, disposable: Disposable) =
        updateArticleState(pagerId, articleId, ViewContract.Loading)

    private fun handleResponse(pagerId: String, articleId: String, response: BaseResponse) {
        // Any other BaseResponse type falls through this when, and no state is stored for it.
        when (response) {
            is ContentResponse -> {
                val shareUrl = response.metadata.shareUrl
                // Sharing needs a URL. For example, metadata with a name but a null shareUrl gives
                // CanNotShare.
                val shareableItem = if (shareUrl != null) {
                    ShareableItem.CanShare(response.metadata.name, shareUrl)
                } else {
                    ShareableItem.CanNotShare
                }

                storeArticleState(
                    pagerId = pagerId,
                    articleId = articleId,
                    state = toViewContract(response),
                    shareUrl = response.metadata.shareUrl,
                    trackers = response.trackers,
                    shareableItem = shareableItem
                )
            }
            is ResolverResponse -> updateArticleState(
                pagerId = pagerId,
                articleId = articleId,
                state = toViewContract(response)
            )
        }
    }

    private fun handleError(pagerId: String, articleId: String, error: Throwable) =
        updateArticleState(pagerId, articleId, toErrorContract(error))

    private fun toViewContract(response: BaseResponse): ViewContract =
        when (response) {
            is ContentResponse -> ViewContract.Fetched(response.items, currentTime.time())
            is ResolverResponse -> ViewContract.ResolvedLink(response.resolvedLink.destination.uri)
            else -> {
                // handleResponse only sends ContentResponse or ResolverResponse here, so this
                // branch is not reached from that path.
                Timber.e("This BaseResponse implementation (${response::class.java}) is not handled by this method. Please handle it. ")
                throw RuntimeException()
            }
        }

    /**
     * The defaults are no URL, no trackers and CanNotShare; the Loading, error and resolved-link
     * states are stored with them.
     */
    private fun updateArticleState(
        pagerId: String,
        articleId: String,
        state: ViewContract,
        shareUrl: String? = null,
        trackers: List<Tracker> = listOf(),
        shareableItem: ShareableItem = ShareableItem.CanNotShare
    ) = storeArticleState(pagerId, articleId, state, shareUrl, trackers, shareableItem)

    private fun storeArticleState(
        pagerId: String,
        articleId: String,
        state: ViewContract,
        shareUrl: String?,
        trackers: List<Tracker>,
        shareableItem: ShareableItem
    ) = pagerData.setArticleState(pagerId, articleId, state, shareUrl, trackers, shareableItem)

    /**
     * An IOException or any subclass of it maps to NetworkError, and every other throwable maps to
     * OtherError; each carries its own string resource.
     */
    private fun toErrorContract(error: Throwable): ViewContract.Error =
        if (error is IOException) {
            ViewContract.Error.NetworkError(R.string.error_network)
        } else {
            ViewContract.Error.OtherError(R.string.error_other)
        }
}
