package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

import androidx.annotation.DrawableRes
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

/**
 * A large promo for one story: its title ([text]) under an optional [kicker], over an image, with
 * an optional topic and call-to-action button.
 */
public data class BillboardPromoData(
    val text: String,
    val link: Link,
    val subText: String? = null,
    val kicker: String? = null,
    val titleBadge: TitleBadge? = null,
    val topic: Topic? = null,
    val image: Image? = null,
    val cta: Cta? = null,
    val horizontalOuterSpacing: Spacing = Spacing.None,
    val verticalOuterSpacing: Spacing = Spacing.None,
) : Content {
    public data class Image(val source: ImageSource)

    public data class ImageSource(val url: String, val supportedWidths: List<Int>? = null)

    public data class Cta(val text: String?, val link: Link, val product: Product? = null)

    /**
     * The product a call to action leads to, shown by its icon.
     */
    public data class Product(@DrawableRes val icon: Int?)
}
