package uk.co.quarator.appcore.renderer.component.promo.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * A promo for one story, opening [link]; [type] chooses its layout.
 */
public data class PromoData(
    val title: String,
    val link: Link,
    val type: PromoType,
    val imageUrl: String = "",
    val description: String? = null,
    val topic: Topic? = null,
    val isLive: Boolean = false,
    val timeStamp: String? = null,
    val mediaType: MediaType? = null,
) : Content

public enum class PromoType { Grid, Horizontal, TextOnlyHorizontal, Large }

public enum class AVType { Video, Audio }

/**
 * The kind of media a promo leads to, and its duration when it has one.
 */
public data class MediaType(val type: AVType, val duration: String? = null)
