package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * To display a Call to Action Banner
 *
 * @param title A promotional piece of copy. Should explain the purpose of the button or buttons.
 * @param subtitle Optional text to provide supporting information to the title.
 * @param buttons Button or Buttons.
 */
@Keep
@Serializable
@SerialName("CallToActionBanner")
data class CallToActionBanner(
    val title: String,
    val buttons: List<LinkButton>,
    val subtitle: String? = null,
): ContentItem
