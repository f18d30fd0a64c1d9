/*
 * Lets the list adapter draw emphasised promo cards. It claims every item that is an
 * EmphasisedPromoCardViewModel, builds a holder around an inflated blurred_emphasised_story_promo
 * layout, and on bind hands the item to the holder. The navigator and image loader given here are
 * shared by every holder it builds.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.util.LastUpdatedProvider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

internal class EmphasisedPromoCardAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>
) : AbsListItemAdapterDelegate<EmphasisedPromoCardViewModel, Diffable, EmphasisedPromoCardViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is EmphasisedPromoCardViewModel

    /**
     * Each holder gets its own LastUpdatedProvider on the application context; the layout is
     * inflated with attachToParent false because the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = EmphasisedPromoCardViewHolder(
        LastUpdatedProvider(parent.context.applicationContext),
        navigator,
        imageLoader,
        LayoutInflater.from(parent.context).inflate(R.layout.blurred_emphasised_story_promo, parent, false)
    )

    override fun onBindViewHolder(item: EmphasisedPromoCardViewModel, holder: EmphasisedPromoCardViewHolder, payloads: MutableList<Any>) =
        holder.bind(item)
}
