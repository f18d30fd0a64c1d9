package uk.co.quarator.rubik.plugin.cell.socialembed.cache

import uk.co.quarator.rubik.plugin.cell.socialembed.model.SocialEmbedKey

/**
 * The heights that embeds have laid out at, so a rebound embed keeps its height while it reloads.
 */
class SocialEmbedHeightCache {
    private val heights = HashMap<SocialEmbedKey, Int>()

    operator fun get(key: SocialEmbedKey): Int? = heights[key]

    fun put(key: SocialEmbedKey, height: Int) {
        heights[key] = height
    }
}
