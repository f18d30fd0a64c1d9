/*
 * Binds ContentCard items to inflated ContentCardLayout views as a RecyclerView adapter delegate.
 * Each delegate handles one theme and layout pair. On bind, the view holder routes card and link
 * clicks to the shared intents observer, and the text and badge fields are copied into the layout.
 * The image is then requested at once, or after the image view's first layout change if it has no
 * size yet. Waiting layout-change subscriptions are stored per layout so a rebind or recycle can
 * dispose them before an old card's image loads.
 */
package uk.co.quarator.cubit.adapter.card.content

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import timber.log.Timber
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.util.AccessibilityUtils
import uk.co.quarator.cubit.adapter.util.ColorResLoadState
import uk.co.quarator.cubit.adapter.util.DrawableLoadState
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.adapter.util.wrap
import uk.co.quarator.cubit.view.contentCard.ContentCardLayout

class ContentCardAdapterDelegate<Intent>(@StyleRes private val theme: Int,
                                         @LayoutRes private val layout: Int,
                                         private val imageLoader: ImageLoader<Diffable>? = null,
                                         private val intents: Observer<Intent>,
                                         private val layoutParamsCallback: ((ViewGroup.LayoutParams) -> Unit)? = null) :
        AbsListItemAdapterDelegate<ContentCard<Intent>, Diffable, ContentCardViewHolder<Intent>>() {

    /**
     * Keyed by view, so each layout has at most one waiting load; entries are removed when they
     * fire, on rebind and on recycle.
     */
    private val pendingLayoutLoads = mutableMapOf<ContentCardLayout, Disposable>()

    /**
     * Theme and layout must both match, so a card whose theme differs from this delegate's falls
     * to another delegate.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
            item is ContentCard<*> && item.theme == theme && item.layout == layout

    override fun onBindViewHolder(contentCard: ContentCard<Intent>, viewHolder: ContentCardViewHolder<Intent>, payloads: MutableList<Any>) {
        // Ties the holder's click streams to intents until onViewRecycled calls unbind.
        viewHolder.bind(contentCard, intents)
        viewHolder.layout.apply {

            titleText = nonNull(contentCard.title)
            subtitleText = nonNull(contentCard.subtitle)
            linkText = nonNull(contentCard.link)
            infoText = nonNull(contentCard.infoText)

            badgeVisibility = contentCard.badge.visibility
            orderedBadgeVisibility = contentCard.orderedBadge.visibility
            orderedBadgeText = nonNull(contentCard.orderedBadge.text)

            // Badge text is hidden when null or empty, and the badge icon is disabled on every
            // bind.
            disableBadgeText(contentCard.badge.text.isNullOrEmpty())
            disableBadgeIcon()
            disableInfoText(contentCard.infoText.isNullOrEmpty())


            badgeText = contentCard.badge.text
            contentCard.infoText?.let {
                // The info text is also given a spoken timestamp description for accessibility.
                infoTextDescription = AccessibilityUtils.getTimeStampDescription(it, viewHolder.itemView.context)
            }

            // The image view needs a measured size before the image can be requested
            when {
                // A measured width of 0 means the view has not been laid out, so expectsWidth
                // images would be asked for at width 0.
                measuredWidth != 0 -> loadImage(this, contentCard)
                else -> loadImageOnLayoutChange(this, contentCard)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ContentCardViewHolder<Intent> {
        // Inflates with the context returned by wrap for this delegate's theme, without attaching
        // to the parent.
        val view = LayoutInflater.from(wrap(parent.context, theme))
                .inflate(layout, parent, false) as ContentCardLayout
        // Lets the caller adjust the fresh layout params before the holder is built.
        layoutParamsCallback?.invoke(view.layoutParams)
        return ContentCardViewHolder(view) { listenTo -> RxView.clicks(listenTo) }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ContentCardViewHolder<*>) {
            viewHolder.unbind()
            // Disposing the deferred load keeps a reused view from showing an image for the card
            // it held before.
            pendingLayoutLoads.remove(viewHolder.layout)?.dispose()
            // Clears the image so a recycled view does not show stale artwork while its next image
            // loads.
            viewHolder.layout.imageView.setImageResource(0)
        }
    }

    /**
     * Does nothing and returns null when the card has no image. The width is passed only when
     * expectsWidth is set, and null otherwise.
     */
    private fun loadImage(view: ContentCardLayout, item: ContentCard<*>) = item.image?.run {
        val width = if (expectsWidth) view.imageView.width else null
        val imageUrl = item.getImageUri(url, width)
        val thumbnailUrl = item.getThumbnailUri(url)
        val placeHolder = ContextCompat.getDrawable(view.context, R.drawable.ic_bbc_svg_spaced)
        val placeholderState = placeHolder?.let { place ->
            object : ImageLoader.LoadState {
                override val placeholder: Drawable = place
                override val thumbnailUrl = thumbnailUrl
            }
        }

        // With the bundled placeholder, an inline LoadState carries it and the thumbnail URL. If
        // that drawable cannot be loaded, loadState supplies the fallback.
        placeholderState?.let { imageLoader?.loadImage(view.imageView, imageUrl, it, circular, true) }
                ?: run {
                    Timber.v("Place holder drawable asset for the image loader could not be loaded.")
                    imageLoader?.loadImage(view.imageView, imageUrl, loadState(view, thumbnailUrl), circular)
                }
    }

    private fun loadImageOnLayoutChange(view: ContentCardLayout, item: ContentCard<*>) {
        // A rebind before layout replaces the earlier wait, so only the latest card's image is
        // requested.
        pendingLayoutLoads.remove(view)?.dispose()
        // take(1) reacts to the first layout change only; the entry is removed before loading, so
        // a later recycle has nothing to dispose.
        pendingLayoutLoads[view] = RxView.layoutChanges(view.imageView).take(1).subscribe {
            pendingLayoutLoads.remove(view)
            loadImage(view, item)
        }
    }

    /**
     * Uses the layout's own placeholder when it has one, or else a transparent colour, with the
     * thumbnail URL in either case.
     */
    private fun loadState(view: ContentCardLayout, thumbnailUrl: String): ImageLoader.LoadState =
            view.placeholder?.let {
                DrawableLoadState(it, thumbnailUrl)
            } ?: ColorResLoadState(view.context, android.R.color.transparent, thumbnailUrl)
}
