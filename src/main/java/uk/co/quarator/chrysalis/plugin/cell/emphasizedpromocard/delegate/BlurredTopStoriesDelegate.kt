package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.BlurredEmphasisedPromoBinding
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.BlurredEmphasisedPromoExtendedBinding
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * Adapter delegate for the blurred top stories card at positions other than the first and last.
 */
fun blurredTopStoriesDelegate(imageLoader: ImageLoader): AdapterDelegate<List<Diffable>> {
    // One presenter shared by every view holder of this delegate
    val presenter = BlurredEmphasisedPromoCardPresenter(imageLoader)

    // Claims only non-edge positions, the exact opposite of the extended delegate, so the two
    // never compete for the same item.
    return adapterDelegateViewBinding<EmphasisedPromoCardViewModel, Diffable, BlurredEmphasisedPromoBinding>(
        { layoutInflater, root -> BlurredEmphasisedPromoBinding.inflate(layoutInflater, root, false) },
        { item, items, position ->
            !isEdgePosition(items.size, position) && item is EmphasisedPromoCardViewModel
        }
    ) {
        bind {
            presenter.bind(item, binding.emphasisedCard)
        }
    }
}

/**
 * Adapter delegate for the blurred top stories card, extended version, used at the first and last positions.
 */
fun blurredTopStoriesExtendedDelegate(imageLoader: ImageLoader): AdapterDelegate<List<Diffable>> {
    // One presenter shared by every view holder of this delegate
    val presenter = BlurredEmphasisedPromoCardPresenter(imageLoader)

    // Which layout a card gets depends on where it sits in the list, not on the card itself.
    return adapterDelegateViewBinding<EmphasisedPromoCardViewModel, Diffable, BlurredEmphasisedPromoExtendedBinding>(
        { layoutInflater, root ->
            BlurredEmphasisedPromoExtendedBinding.inflate(
                layoutInflater,
                root,
                false
            )
        },
        { item, items, position ->
            isEdgePosition(items.size, position) && item is EmphasisedPromoCardViewModel
        }
    ) {
        // Both layouts expose emphasisedCard, so the same presenter type binds either one.
        bind {
            presenter.bind(item, binding.emphasisedCard)
        }
    }
}

/**
 * Position 0 and the last index count as edges. With 5 items those are 0 and 4, and a single item
 * is both. With an empty list, listSize - 1 is -1 and matches no real position.
 */
fun isEdgePosition(listSize: Int, position: Int) =
    position == 0 || position == (listSize - 1)
