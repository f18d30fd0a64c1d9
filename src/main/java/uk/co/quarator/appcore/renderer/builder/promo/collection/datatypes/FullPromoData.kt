/*
 * Holds the data for one promo as an immutable data class. Only the title and link are required,
 * and the other display fields may be null. The menu entries and menu link default to an empty
 * list and null, so callers may omit them.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes

import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

data class FullPromoData (
    val title: String,
    val link: Link,
    val timestamp: LastUpdated?,
    val mediaType: MediaType?,
    val image: PromoImage?,
    val description: String?,
    val topic: Topic?,
    val titleBadge: TitleBadge?,
    val menuItems: List<PromoType.AdsSmall.MenuData> = emptyList(),
    val menuLink: Link? = null
    )
