/*
 * Shows an article's gallery as a snapping full-screen pager and keeps the activity title set to
 * the current position out of the total. Dependencies are injected in onAttach. onCreate builds
 * the adapter and view model and requests the gallery using the articleId and indexId arguments.
 * The view model's response stream then drives the loading, error and fetched states. On fetch,
 * the adapter and image loader get the items and the pager jumps to the view model's
 * activeImageIndex, which onDestroyView writes back so a recreated view resumes on the same image.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_full_screen_gallery.*
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.helper.EmptyViewHelper
import uk.co.quarator.rubik.articleui.R
import uk.co.quarator.rubik.articleui.adapters.ArticleGalleryAdapter
import uk.co.quarator.rubik.articleui.util.observe
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel.ViewContract
import uk.co.quarator.rubik.di.RubikViewModel
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

class FullScreenGalleryFragment : Fragment() {

    @Inject
    lateinit var imageLoader: ImageLoader<Diffable>

    @Inject
    @RubikViewModel
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var galleryViewModel: GalleryViewModel

    /**
     * Handed to the adapter as its click stream when the adapter is built in onCreate.
     */
    private val itemClickSubject = PublishSubject.create<ItemClickIntent>()
    private val emptyViewHelper = EmptyViewHelper()
    private var disposables = CompositeDisposable()

    private lateinit var articleGalleryDataAdapter: ArticleGalleryAdapter

    // Updates the title once the pager has settled on an item
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // At idle the snap helper has settled one item into place, so the first visible
                // position is taken as the current page; the cast assumes a LinearLayoutManager.
                val position = (articleItemList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                updateTitle(position)
            }
        }
    }

    /**
     * Gives the fetched items to the image loader, whose optional preload scroll listener is
     * attached in onViewCreated.
     */
    private fun setItems(items: List<Diffable>) {
        imageLoader.setItems(items)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so imageLoader and viewModelFactory are set before onCreate uses
        // them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articleGalleryDataAdapter = ArticleGalleryAdapter(imageLoader, itemClickSubject)

        // The view model is scoped to this fragment, so it and its activeImageIndex outlive view
        // recreation.
        galleryViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(GalleryViewModel::class.java).apply {
                response.observe(this@FullScreenGalleryFragment, ::handleViewContract)
            }

        arguments?.apply {
            // A missing key becomes an empty string; if the arguments bundle itself is null, no
            // gallery request is made.
            val articleId = getString("articleId") ?: ""
            val indexId = getString("indexId") ?: ""

            galleryViewModel.getGalleryResponse(articleId, indexId)
        }

        // The helper follows the fragment lifecycle from here on.
        lifecycle.addObserver(emptyViewHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_full_screen_gallery, container, false)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView while the list is still present. Only a fully visible
        // item is saved, so a half-swiped page is not recorded.
        galleryViewModel.activeImageIndex =
            (articleItemList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes each fling or drag stop on a single item.
        PagerSnapHelper().attachToRecyclerView(articleItemList)
        articleItemList.addOnScrollListener(scrollListener)
        // The image loader may offer no preload listener, in which case nothing extra is attached.
        imageLoader.preloadOnScrollListener()?.let { articleItemList.addOnScrollListener(it) }
    }

    private fun handleViewContract(viewContract: ViewContract) {
        when (viewContract) {
            is ViewContract.Fetched -> showItems(viewContract.articleData)
            is ViewContract.Error -> showError(viewContract.message)
            is ViewContract.Loading -> showLoading()
        }
    }

    private fun showLoading() {
        emptyViewHelper.setViews(loadingPlaceholder, articleItemList)
    }

    private fun showItems(items: List<Diffable>) {
        // The adapter gets its data before it is set on the list, so the scroll and title below
        // work against the new items; on a first load activeImageIndex is used as is, e.g. 0 shows
        // the first image.
        articleGalleryDataAdapter.setArticleGalleryResponse(items)
        articleItemList.adapter = articleGalleryDataAdapter
        val position = galleryViewModel.activeImageIndex
        articleItemList.scrollToPosition(position)
        updateTitle(position)
        setItems(items)
        emptyViewHelper.loadComplete(loadingPlaceholder, articleItemList)
    }

    private fun showError(message: String?) {
        // The message is not displayed; this only ends the loading state.
        emptyViewHelper.loadComplete(loadingPlaceholder, articleItemList)
    }

    private fun updateTitle(position: Int) {
        // Locale.UK fixes number formatting whatever the device locale; e.g. position 2 with
        // totalImages 10 formats pgl_count with 3 and 10.
        activity?.title = String.format(
            Locale.UK,
            resources.getString(R.string.pgl_count),
            position + 1,
            galleryViewModel.totalImages
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(assetUri: String, itemId: String) = FullScreenGalleryFragment().apply {
            arguments = Bundle().apply {
                putString("articleId", assetUri)
                putString("indexId", itemId)
            }
        }
    }
}
