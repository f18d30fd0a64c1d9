/*
 * Lets a delegate-based list adapter show social embed cells: it claims items that are
 * SocialEmbedCellViewModel, inflates each row and finds its loading view, preview image and web
 * view, and binds every row with the shared click observer. The height cache and the url-to-intent
 * function from the constructor go to every holder it creates, so all embed rows share one cache.
 * When a row is recycled, the holder is unbound before the base class runs.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.socialembed.R
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedCellViewModel
import uk.co.quarator.rubik.plugin.cell.socialembed.view.EmbeddedHtmlLoadingView
import uk.co.quarator.rubik.plugin.cell.socialembed.view.EmbeddedHtmlWebView

internal class SocialEmbedAdapter<ClickIntent>(
    private val socialEmbedHeightCache: SocialEmbedHeightCache,
    private val observer: Observer<ClickIntent>,
    private val clickFunc: (url: String) -> ClickIntent
) : AbsListItemAdapterDelegate<SocialEmbedCellViewModel, Diffable, SocialEmbedViewHolder<ClickIntent>>() {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? SocialEmbedViewHolder<*>)?.unbind()
        super.onViewRecycled(holder)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is SocialEmbedCellViewModel
    }

    override fun onBindViewHolder(item: SocialEmbedCellViewModel, socialEmbedViewHolder: SocialEmbedViewHolder<ClickIntent>, payloads: MutableList<Any>) {
        socialEmbedViewHolder.bind(item, observer)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SocialEmbedViewHolder<ClickIntent> {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.view_socialembed, parent, false)
        val loaderView = view.findViewById<EmbeddedHtmlLoadingView>(R.id.loadingView)
        val previewImage = view.findViewById<ImageView>(R.id.previewImage)
        val webView = view.findViewById<EmbeddedHtmlWebView>(R.id.webview)
        return SocialEmbedViewHolder(view, clickFunc, loaderView, previewImage, webView, socialEmbedHeightCache)
    }
}
