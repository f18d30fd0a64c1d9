/*
 * Turns a billboard into one topic promo content entity. Billboard.toEntity takes the first story
 * promo and reads the tablet flag from resources. buildBillboardTopicPromo then derives a title
 * badge from the promo's first badge and asks BillboardCellSpecTypeMapper for the layout.
 */
package uk.co.quarator.chrysalis.abl.mapping

import android.content.res.Resources
import uk.co.quarator.chrysalis.abl.R
import uk.co.quarator.chrysalis.abl.model.Billboard
import uk.co.quarator.chrysalis.abl.model.BreakingBadge
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.LiveBadge
import uk.co.quarator.chrysalis.abl.model.StoryPromo
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.content.UnsupportedContent
import uk.co.quarator.rubik.content.topic.BillboardTopicPromoNews

fun buildBillboardTopicPromo(promo: StoryPromo, isTablet: Boolean, itemsAboveTheBillboard: List<ContentItem>): Content {
    // Only the first badge is looked at. A null or empty badge list gives null, which leads to no
    // title badge.
    val badge = promo.badges?.firstOrNull()

    // Only live and breaking badges become title badges. If the first badge is any other kind,
    // titleBadge stays null even when a later badge is live.
    val titleBadge = when (badge) {
        is LiveBadge -> TitleBadge(TitleBadgeType.LIVE, badge.brand.value, badge.text)
        is BreakingBadge -> TitleBadge(TitleBadgeType.BREAKING, badge.brand.value, badge.text)
        else -> null
    }
    val cellSpecTypeMapper = BillboardCellSpecTypeMapper(isTablet, itemsAboveTheBillboard)

    return BillboardTopicPromoNews(
            language = promo.languageCode,
            title = promo.text,
            date = promo.subText,
            timestamp = promo.updated,
            topicImage = promo.image?.toEntity(),
            link = promo.link.toEntity(),
            topic = promo.topic?.toEntity(),
            titleBadge = titleBadge,
            cellSpecType = cellSpecTypeMapper.evaluateCellSpecType(),
            blurb = null,
            timestampFormatter = null)

}

internal fun Billboard.toEntity(
        resources: Resources,
        itemsAboveTheBillboard: List<ContentItem>
): Content {
    // Any items after the first are ignored, and an empty billboard yields UnsupportedContent.
    return if (this.items.isNotEmpty()) {
        val promo = this.items.first()
        // The boolean resource is resolved for the current configuration, so the layout follows
        // the device's resource qualifiers.
        val isTablet = resources.getBoolean(R.bool.is_new_tablet_layout)
        buildBillboardTopicPromo(promo, isTablet, itemsAboveTheBillboard)
    } else {
        UnsupportedContent
    }
}
