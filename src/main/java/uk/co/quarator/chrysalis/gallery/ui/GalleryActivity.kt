/*
 * Shows a gallery: the view model fetches the content for the id in the intent. Its state drives a
 * progress bar, an error view with retry, and a pager whose adapter gets only the Image items.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.widget.ViewPager2
import android.widget.ProgressBar
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.gallery.R
import uk.co.quarator.chrysalis.gallery.model.ViewContract
import uk.co.quarator.chrysalis.gallery.ui.adapter.GalleryAdapter
import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.plugin.util.ImageTransformer

/**
 * A gallery's images full screen, one per page, opened on the selected image.
 */
class GalleryActivity : AppCompatActivity() {

    /**
     * The initializer runs only when the activity's ViewModelStore has no GalleryViewModel yet, so
     * the core component is read once per view model.
     */
    private val viewModel: GalleryViewModel by viewModels {
        viewModelFactory {
            initializer { provideCoreComponent().run { GalleryViewModel(fetchRubikContentUseCase, rxJavaScheduler) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chrysalis_pager)
        val adapter = GalleryAdapter(ImageTransformer(this), provideCoreComponent().imageLoader)
        val pager = findViewById<ViewPager2>(R.id.chrysalis_pager).also { it.adapter = adapter }
        val progress = findViewById<ProgressBar>(R.id.chrysalis_progress)
        val error = findViewById<DefaultErrorLayout>(R.id.chrysalis_error)
        error.setRetryOnClickListener { viewModel.refresh() }

        // The progress bar shows only while Loading and the error view only on Error; Fetched
        // hides both.
        viewModel.state.observe(this) { state ->
            progress.visibility = if (state is ViewContract.Loading) View.VISIBLE else View.GONE
            error.visibility = if (state is ViewContract.Error) View.VISIBLE else View.GONE
            when (state) {
                is ViewContract.Fetched -> {
                    val images = state.items.filterIsInstance<Image>()
                    adapter.setImages(images)
                    val selectedId = intent.getStringExtra(EXTRA_SELECTED_ID)
                    // Opens without animation on the first image whose link uri equals the
                    // selected id. With uris a, b, c and id "b", the pager opens page 1. With no
                    // match, indexOfFirst gives -1, which coerceAtLeast turns into page 0.
                    pager.setCurrentItem(images.indexOfFirst { it.link?.destination?.uri == selectedId }.coerceAtLeast(0), false)
                }
                is ViewContract.Error -> error.setErrorMessage(getString(state.messageId))
                ViewContract.Loading -> Unit
            }
        }
        // Only on first creation; a recreated activity gets the same view model, whose last state
        // is delivered again to the new observer.
        if (savedInstanceState == null) {
            viewModel.fetch(intent.getStringExtra(ARG_CONTENT_ID).orEmpty())
        }
    }

    companion object {
        const val ARG_CONTENT_ID = "arg_content_id"
        const val EXTRA_SELECTED_ID = "extra_selected_id"
    }
}
