package uk.co.quarator.rubik.baseui.mapper

import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content

/**
 * The cells of the content, each made by the plugin registered for its class; content that no
 * plugin draws, or that its plugin gives no cell for, is left out.
 */
class ContentItemDataMapper @Inject constructor(private val plugins: ContentCellPlugins) {
    fun map(content: List<Content>): List<Diffable> =
        content.mapNotNull { plugins.delegatePlugins[it.javaClass]?.get()?.map(it) }
}
