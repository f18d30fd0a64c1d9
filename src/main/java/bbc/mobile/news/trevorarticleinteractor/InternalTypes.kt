/*
 * Holds the string type identifiers for items, groups, formats and placements as compile-time
 * constants in a companion object, so code in the module reads them as InternalTypes.X.
 */
package bbc.mobile.news.trevorarticleinteractor

internal class InternalTypes {
  companion object {
    /**
     * Every id in the block below starts with this prefix; for example, ITEM is this prefix
     * followed by "item".
     */
    const val TYPE_PREFIX = "bbc.mobile.news."

    const val ITEM = "bbc.mobile.news.item"
    const val CONTRIBUTOR = "bbc.mobile.news.contributor"
    const val BYLINE = "bbc.mobile.news.byline"
    const val TOPIC = "bbc.mobile.news.topic"
    const val CORRESPONDENT = "bbc.mobile.news.correspondent"
    const val PERSON = "bbc.mobile.news.person"
    const val COLLECTION = "bbc.mobile.news.collection"
    const val HOME_SECTION = "bbc.mobile.news.home_section"
    const val SUB_COLLECTION = "bbc.mobile.news.sub_collection"
    const val GROUP = "bbc.mobile.news.group"
    /**
     * Extends GROUP with one more dotted segment, as LINK does further down.
     */
    const val GROUP_SEE_ALSOS = "bbc.mobile.news.group.see-alsos"
    const val FORMAT = "bbc.mobile.news.format"
    const val VIDEO = "bbc.mobile.news.video"
    const val LIVE = "bbc.mobile.news.liveevent"
    const val AUDIO = "bbc.mobile.news.audio"
    const val IMAGE = "bbc.mobile.news.image"
    const val LINK = "bbc.mobile.news.group.link"
    const val PLACEMENT = "bbc.mobile.news.placement"

    /**
     * Equals FORMAT plus a trailing dot, and each FORMAT_ constant below starts with it; for
     * example, FORMAT_VIDEO adds "video".
     */
    const val FORMAT_PREFIX = "bbc.mobile.news.format."
    const val FORMAT_TEXTUAL = "bbc.mobile.news.format.textual"
    const val FORMAT_LIVE = "bbc.mobile.news.format.liveevent"
    const val FORMAT_VIDEO = "bbc.mobile.news.format.video"
    const val FORMAT_AUDIO = "bbc.mobile.news.format.audio"
    const val FORMAT_PHOTOGALLERY = "bbc.mobile.news.format.photogallery"

    /**
     * Each placement id is PLACEMENT followed by a dot and the placement name.
     */
    const val PLACEMENT_PRIMARY = "bbc.mobile.news.placement.primary"
    const val PLACEMENT_BODY = "bbc.mobile.news.placement.body"
    const val PLACEMENT_POSTER = "bbc.mobile.news.placement.poster"
    const val PLACEMENT_HERO = "bbc.mobile.news.placement.hero"
    const val PLACEMENT_INDEX = "bbc.mobile.news.placement.index"
    const val PLACEMENT_PHOTOGALLERY = "bbc.mobile.news.placement.photogallery"
  }
}
