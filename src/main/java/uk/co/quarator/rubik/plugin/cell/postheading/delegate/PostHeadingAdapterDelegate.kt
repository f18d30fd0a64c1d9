/*
 * Inflates and binds the post heading cell for PostHeadingViewModel items in a list of Diffable.
 * onCreateViewHolder looks up the time, title, subtitle and byline views once per holder.
 * onBindViewHolder fills those views and hides each optional part that is null. Loading the byline
 * image is left to the plugin's function, which is wrapped per item so the byline view only
 * supplies its ImageView.
 */
package uk.co.quarator.rubik.plugin.cell.postheading.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.livetoolkit.plugin.cell.postheading.delegate.PostHeadingViewHolder
import uk.co.quarator.rubik.plugin.cell.postheading.R
import uk.co.quarator.rubik.plugin.cell.postheading.hide
import uk.co.quarator.rubik.plugin.cell.postheading.model.BylineImageViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.model.PostHeadingViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.show
import uk.co.quarator.rubik.plugin.cell.postheading.view.BylineView

class PostHeadingAdapterDelegate(
        private val loadImageFunc: (BylineImageViewModel, ImageView) -> Unit)
    : AbsListItemAdapterDelegate<PostHeadingViewModel, Diffable, PostHeadingViewHolder>() {


    /**
     * Only the item's type decides; the list and position are ignored.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean
            = item is PostHeadingViewModel

    override fun onBindViewHolder(item: PostHeadingViewModel, viewHolder: PostHeadingViewHolder, payloads: MutableList<Any>) {
        viewHolder.timeView.text = item.time

        viewHolder.titleView.apply {
            // Visibility is set on every bind because a recycled holder keeps the previous item's
            // state.
            when(item.title) {
                null -> hide()
                else -> show()
            }
            text = item.title
        }

        viewHolder.subtitleView.apply {
            when(item.subtitle) {
                null -> hide()
                else -> show()
            }
            text = item.subtitle
        }

        // A present byline is shown explicitly, so a view hidden for an earlier item reappears.
        item.byline?.let { byline ->
            viewHolder.bylineView.bind(
                    name = byline.name,
                    function = byline.function,
                    // no loader is passed when the byline has no image
                    loadImageFunc = byline.image?.let { image ->
                        { imageView: ImageView ->
                            loadImageFunc(image, imageView)
                        }
                    }
            )
            viewHolder.bylineView.show()
        } ?: viewHolder.bylineView.hide()
    }

    override fun onCreateViewHolder(parent: ViewGroup): PostHeadingViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_heading, parent, false)

        val timeView = view.findViewById<TextView>(R.id.heading_time)
        val titleView = view.findViewById<TextView>(R.id.heading_title)
        val subtitleView = view.findViewById<TextView>(R.id.heading_subtitle)
        val bylineView = view.findViewById<BylineView>(R.id.heading_byline)

        return PostHeadingViewHolder(
                view,
                timeView,
                titleView,
                subtitleView,
                bylineView
        )
    }
}
