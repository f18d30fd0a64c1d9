/*
 * Fills one emphasised promo card row in a RecyclerView. The holder makes a presenter, hands it
 * each model in bind, and the presenter calls back through the EmphasisedPromoCardView methods to
 * set the title, time, badges and image. The image URL is sized to the image view's measured
 * width. So loadImage either loads at once or waits for the first layout change through an Rx
 * subscription kept in disposable, which clearImage and each new wait dispose. Clicks on the
 * enclosing card go to the presenter. Views are looked up by id on every call, not cached.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.view.layoutChanges

import io.reactivex.disposables.Disposable

import timber.log.Timber

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.util.LastUpdatedProvider
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.util.StaticImageSizeApplier
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.setTextIfNot
import uk.co.quarator.rubik.plugin.util.setVisibilityIfNot

class EmphasisedPromoCardViewHolder(
    lastUpdatedProvider: LastUpdatedProvider,
    navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>?,
    private val layout: View
) : RecyclerView.ViewHolder(layout),
    EmphasisedPromoCardView {
    /**
     * One presenter per holder, kept for every model bound later; it gets this holder as the view
     * it drives.
     */
    private val presenter = EmphasisedPromoCardPresenter(lastUpdatedProvider, navigator, this)
    /**
     * The pending wait for layout. It stays null until the first deferred load and is disposed
     * before being replaced or when the image is cleared.
     */
    private var disposable: Disposable? = null

    init {
        // Set once per holder in init, not per bind, so a recycled holder keeps forwarding clicks
        // to its presenter.
        layout.findViewById<MaterialCardView>(R.id.enclosing_cardview).setOnClickListener {
            presenter.click()
        }
    }

    fun bind(model: EmphasisedPromoCardViewModel) {
        presenter.bind(model)
    }

    /**
     * Builds two URLs from the same image URL with the same sizing method and screen densityDpi:
     * the main one at the view's current width and a thumbnail at a fixed 100. For example, width
     * 720 gives a URL sized for 720 plus one sized for 100.
     */
    private fun loadImageNow(image: Image, method: EmphasisedImageSizingMethod) {
        val emphasizedCardImage = layout.findViewById<ImageView>(R.id.emphasized_card_image)
        val imageWidth = emphasizedCardImage.width
        val densityDpi = layout.resources.displayMetrics.densityDpi
        val imageUrl = StaticImageSizeApplier.transform(image.url, imageWidth, method, densityDpi)
        val placeholderUrl = StaticImageSizeApplier.transform(image.url, 100, method, densityDpi)
        // May be null, so the load below has a fallback branch.
        val drawable = ContextCompat.getDrawable(layout.context, R.drawable.ic_bbc_svg_spaced)

        // When the drawable loads, it becomes the placeholder and the 100-width URL is the
        // thumbnail; this call passes an extra false that the fallback call does not.
        drawable?.let { placeholderDrawable ->
            val loadState = object : ImageLoader.LoadState {
                override val thumbnailUrl: String?
                    get() = placeholderUrl
                override val placeholder: Drawable
                    get() = placeholderDrawable
            }
            imageLoader?.loadImage(
                layout.findViewById(R.id.emphasized_card_image),
                imageUrl,
                loadState,
                image.circular,
                false
            )

        } ?: timber.log.Timber.v("Place holder drawable asset for the image loader could not be loaded.").also {
            // Reached only when the drawable is null: the failure is logged at verbose level and
            // the load uses a transparent colour placeholder that still carries the thumbnail URL.
            imageLoader?.loadImage(
                layout.findViewById(R.id.emphasized_card_image),
                imageUrl,
                ColorResLoadState(layout.context, android.R.color.transparent, placeholderUrl),
                image.circular
            )
        }
    }

    private fun loadImageOnLayoutChange(image: Image, method: EmphasisedImageSizingMethod) {
        // Drops an older wait so two deferred loads for the same view cannot both fire.
        disposable?.dispose()
        disposable = layout.findViewById<ImageView>(R.id.emphasized_card_image)
            .layoutChanges()
            .firstOrError()
            .subscribe({
                loadImageNow(image, method)
            }, {
                Timber.e(it, "loadImageOnLayoutChange error.")
            })
    }

    override fun loadImage(image: Image, imageSizingMethod: EmphasisedImageSizingMethod) {
        val emphasizedCardImage = layout.findViewById<ImageView>(R.id.emphasized_card_image)
        // Width 0 means the view has not been measured yet, and loading now would size the URL for
        // 0 pixels.
        if (emphasizedCardImage.width == 0) {
            loadImageOnLayoutChange(image, imageSizingMethod)
        } else {
            loadImageNow(image, imageSizingMethod)
        }
    }

    override fun setImageContentDescription(contentDescription: String?) {
        layout.findViewById<ImageView>(R.id.emphasized_card_image).contentDescription =
            contentDescription
    }

    override fun clearImage() {
        // Also drops a load still waiting for layout, so the last card's image never arrives.
        disposable?.dispose()
        layout.findViewById<ImageView>(R.id.emphasized_card_image).apply {
            // Resource id 0 removes the current drawable, so a recycled row does not show the
            // previous card's picture.
            setImageResource(0)
            contentDescription = null
        }
    }

    override fun setTitle(title: String) {
        layout.findViewById<MaterialTextView>(R.id.title_text).setTextIfNot(title)
    }

    override fun setTimeAgo(timeAgo: String) {
        layout.findViewById<MaterialTextView>(R.id.date_ago_text).setTextIfNot(timeAgo)
    }

    /**
     * The badge text is set after it is made visible; hiding changes visibility only and leaves
     * the old text in place.
     */
    override fun showLiveBadge(title: String) {
        layout.findViewById<MaterialTextView>(R.id.emphasized_card_live_badge).setVisibilityIfNot(
            View.VISIBLE
        )
        layout.findViewById<MaterialTextView>(R.id.emphasized_card_live_badge).setTextIfNot(title)
    }

    override fun hideLiveBadge() {
        layout.findViewById<MaterialTextView>(R.id.emphasized_card_live_badge).setVisibilityIfNot(
            View.GONE
        )
    }

    override fun showOrderedBadge(text: String) {
        layout.findViewById<MaterialTextView>(R.id.content_card_ordered_badge).setVisibilityIfNot(
            View.VISIBLE
        )
        layout.findViewById<MaterialTextView>(R.id.content_card_ordered_badge).setTextIfNot(text)
    }

    override fun hideOrderedBadge() {
        layout.findViewById<MaterialTextView>(R.id.content_card_ordered_badge).setVisibilityIfNot(
            View.GONE
        )
    }

    /**
     * Shows all three bottom badge parts together, while hideBottomBadgeText hides only the text
     * and leaves the icon and container.
     */
    override fun showBottomBadge() {
        layout.findViewById<ImageView>(R.id.content_card_badge_icon)
            .setVisibilityIfNot(View.VISIBLE)
        layout.findViewById<View>(R.id.content_card_badge)
            .setVisibilityIfNot(View.VISIBLE)
        layout.findViewById<MaterialTextView>(R.id.content_card_badge_text)
            .setVisibilityIfNot(View.VISIBLE)

    }

    override fun hideBottomBadge() {
        layout.findViewById<ImageView>(R.id.content_card_badge_icon).setVisibilityIfNot(View.GONE)
        layout.findViewById<View>(R.id.content_card_badge).setVisibilityIfNot(View.GONE)
        layout.findViewById<MaterialTextView>(R.id.content_card_badge_text).setVisibilityIfNot(
            View.GONE
        )
    }

    /**
     * Sets the text only and does not touch visibility, so the text shows only if
     * showBottomBadge() has made it visible and it has not been hidden since.
     */
    override fun showBottomBadge(text: String) {
        layout.findViewById<MaterialTextView>(R.id.content_card_badge_text).setTextIfNot(text)
    }

    override fun hideBottomBadgeText() {
        layout.findViewById<MaterialTextView>(R.id.content_card_badge_text).setVisibilityIfNot(
            View.GONE
        )
    }

    /**
     * icon is a drawable resource id passed straight to the image view.
     */
    override fun setBottomBadgeIcon(icon: Int) {
        layout.findViewById<ImageView>(R.id.content_card_badge_icon).setImageResource(icon)
    }

}
