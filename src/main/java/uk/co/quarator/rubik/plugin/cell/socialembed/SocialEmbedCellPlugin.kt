/*
 * Plugs social-embed cells into the list. map turns SocialEmbed content into a
 * SocialEmbedCellViewModel, and createDelegate builds the adapter that renders it, giving it the
 * injected height cache and the click observer. Only the TWITTER platform gets embed HTML. Every
 * other platform gets null HTML and the generic social-media fallback text, and the id and url are
 * copied through in every case.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed

import android.content.Context

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import timber.log.Timber

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SocialEmbed
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.plugin.cell.socialembed.delegate.SocialEmbedAdapter
import uk.co.quarator.rubik.plugin.cell.socialembed.delegate.html.twitterHtml
import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedCellViewModel
import uk.co.quarator.rubik.uiaction.Action

internal class SocialEmbedCellPlugin @Inject constructor(
    private val context: Context,
    private val socialEmbedHeightCache: SocialEmbedHeightCache
) : CellPlugin {

    override fun createDelegate(
        clickIntents: Observer<ItemClickIntent>
    ): AdapterDelegate<List<Diffable>> {
        return SocialEmbedAdapter(
            socialEmbedHeightCache, clickIntents, {
                // For a value supplied by the adapter, builds an INLINE_LINK intent whose Link has
                // a web destination and an empty second list.
                ItemClickIntent(
                    Action.INLINE_LINK,
                    Link(
                        Destination(it, WebPresentation(true)),
                        emptyList()
                    )
                )
            }
        )
    }

    /**
     * Returns null for any content that is not a SocialEmbed.
     */
    override fun map(data: Content): Diffable? {
        val model: SocialEmbedCellViewModel?
        if (data is SocialEmbed) {
            model = SocialEmbedCellViewModel(
                embedHtml = when (data.platform) {
                    "TWITTER" -> twitterHtml(data.id)
                    "FACEBOOK", "INSTAGRAM" -> null
                    "UNKNOWN" -> null
                    else -> {
                        // An unrecognised platform string is logged and falls back to no HTML, the
                        // same result as FACEBOOK, INSTAGRAM and UNKNOWN, so the mapping still
                        // succeeds.
                        Timber.e("Unhandled platform received: ${data.platform}. Returning null")
                        null
                    }
                },
                id = data.id,
                errorText =
                when (data.platform) {
                    "TWITTER" -> context.resources.getString(R.string.view_more_on_twitter)
                    "FACEBOOK", "INSTAGRAM", "UNKNOWN" -> context.resources.getString(R.string.view_more_on_social_media)
                    else -> {
                        // The same unrecognised platform is logged a second time here and then
                        // gets the generic social-media text.
                        Timber.e("Unhandled platform received: ${data.platform}")
                        context.resources.getString(R.string.view_more_on_social_media)
                    }
                },
                url = data.url
            )
        } else {
            model = null
        }
        return model
    }

}
