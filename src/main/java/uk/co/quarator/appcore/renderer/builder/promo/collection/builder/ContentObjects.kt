/*
 * Maps FullPromoData into PromoData in one of several layouts (small, medium, large, list,
 * ads-small). It also holds the shared divider and grid-row templates that the collection builders
 * assemble into lists. Each promo mapper copies title, link, timestamp and media type unchanged,
 * then picks the PromoType variant, the menu alignment and the spacing. The InGridRow versions
 * differ from their standalone forms by using Behaviour.ExpandFully and Spacing.None for component
 * spacing. The grid-row templates start with empty content that builders replace through copy, and
 * each divider val is one shared instance, so a list may hold the same object several times.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder

import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

/**
 * Each function builds a new object on every call, while the vals are created once and reused by
 * every caller.
 */
internal object ContentObjects {
    /**
     * Standalone small promo, with theme component spacing and horizontal menu expansion; the
     * source timestamp becomes publishedTimestamp.
     */
    fun FullPromoData.smallPromo() = PromoData(
        title = this.title,
        type = PromoType.Small(
            image = this.image,
            topic = this.topic,
            titleBadge = this.titleBadge,
            menuAlignment = Behaviour.ExpandHorizontally
        ),
        link = this.link,
        publishedTimestamp = this.timestamp,
        mediaType = this.mediaType,
        componentSpacing = Spacing.Theme,
        itemSpacing = Spacing.None
    )

    /**
     * Same fields, spacing and alignment as smallPromo; only the PromoType variant is Medium.
     */
    fun FullPromoData.mediumPromo() = PromoData(
        title = this.title,
        type = PromoType.Medium(
            image = this.image,
            topic = this.topic,
            titleBadge = this.titleBadge,
            menuAlignment = Behaviour.ExpandHorizontally
        ),
        link = this.link,
        publishedTimestamp = this.timestamp,
        mediaType = this.mediaType,
        componentSpacing = Spacing.Theme,
        itemSpacing = Spacing.None
    )

    /**
     * Grid-cell form of mediumPromo: component spacing drops to None and the menu uses
     * ExpandFully. ExpandedASCA11yBuilder places two of these in each row.
     */
    fun FullPromoData.mediumPromoInGridRow() = PromoData(
        title = this.title,
        type = PromoType.Medium(
            image = this.image,
            topic = this.topic,
            titleBadge = this.titleBadge,
            menuAlignment = Behaviour.ExpandFully
        ),
        link = this.link,
        publishedTimestamp = this.timestamp,
        mediaType = this.mediaType,
        componentSpacing = Spacing.None,
        itemSpacing = Spacing.None
    )

    /**
     * Large and largePromoInGridRow are the only variants that carry description; the standalone
     * form sets decorative = true.
     */
    fun FullPromoData.largePromo() = PromoData(
        title = this.title,
        type = PromoType.Large(
            image = this.image,
            description = this.description,
            topic = this.topic,
            titleBadge = this.titleBadge,
            decorative = true,
            menuAlignment = Behaviour.ExpandHorizontally
        ),
        link = this.link,
        publishedTimestamp = this.timestamp,
        mediaType = this.mediaType,
        componentSpacing = Spacing.Theme,
        itemSpacing = Spacing.None
    )

    /**
     * Differs from largePromo in decorative = false as well as in the None component spacing and
     * ExpandFully alignment.
     */
    fun FullPromoData.largePromoInGridRow() = PromoData(
        title = this.title,
        type = PromoType.Large(
            image = this.image,
            description = this.description,
            topic = this.topic,
            titleBadge = this.titleBadge,
            decorative = false,
            menuAlignment = Behaviour.ExpandFully
        ),
        link = this.link,
        publishedTimestamp = this.timestamp,
        mediaType = this.mediaType,
        componentSpacing = Spacing.None,
        itemSpacing = Spacing.None
    )

    // Empty divider that fills the remaining cell of a grid row
    val spacerInGridRow = DividerData(
        spacing = Spacing.None,
        halfSpacing = Spacing.None,
        dividerStyle = DividerData.DividerStyle.Empty
    )

    /**
     * Row template with empty content and theme spacing only on the top and outer gutter, with
     * colourMode as the single input; callers put their cells in by copying it with new content.
     */
    fun baseGridRow(
        colourMode: ColourMode
    ) = GridRowData(
        content = emptyList(),
        componentTopSpacing = Spacing.Theme,
        componentSpacing = Spacing.None,
        gutterSpacing = Spacing.None,
        outerGutterSpacing = Spacing.Theme,
        colourMode = colourMode
    )

    /**
     * The List variant takes no image, only topic and title badge, and uses the standalone spacing
     * and alignment.
     */
    fun FullPromoData.listPromo() = PromoData(
        title = this.title,
        type = PromoType.List(
            topic = this.topic,
            titleBadge = this.titleBadge,
            menuAlignment = Behaviour.ExpandHorizontally
        ),
        link = this.link,
        publishedTimestamp = this.timestamp,
        mediaType = this.mediaType,
        componentSpacing = Spacing.Theme,
        itemSpacing = Spacing.None
    )

    /**
     * Identical to baseGridRow except that componentTopSpacing is None, so rows built from it get
     * no theme top spacing.
     */
    fun baseGridRowWithNoSpacing(
        colourMode: ColourMode
    ) = GridRowData(
        content = emptyList(),
        componentTopSpacing = Spacing.None,
        componentSpacing = Spacing.None,
        gutterSpacing = Spacing.None,
        outerGutterSpacing = Spacing.Theme,
        colourMode = colourMode
    )

    /**
     * Grid-cell counterpart of listPromo, with None component spacing and ExpandFully alignment.
     */
    fun FullPromoData.listPromoInGridRow() = PromoData(
        title = this.title,
        type = PromoType.List(
            topic = this.topic,
            titleBadge = this.titleBadge,
            menuAlignment = Behaviour.ExpandFully
        ),
        link = this.link,
        publishedTimestamp = this.timestamp,
        mediaType = this.mediaType,
        componentSpacing = Spacing.None,
        itemSpacing = Spacing.None
    )

    /**
     * The only mapper that forwards menuLink and menuItems (as headerLinkModel and menuModel).
     * Unlike the other standalone promos, its component spacing is None, and DefaultASCBuilder
     * separates these promos with dividerWithNoSpacing.
     */
    fun FullPromoData.adsSmallPromo() = PromoData(
        title = this.title,
        type = PromoType.AdsSmall(
            image = this.image,
            topic = this.topic,
            titleBadge = this.titleBadge,
            headerLinkModel = this.menuLink,
            menuModel = this.menuItems,
            menuAlignment = Behaviour.ExpandHorizontally
        ),
        link = this.link,
        publishedTimestamp = this.timestamp,
        mediaType = this.mediaType,
        componentSpacing = Spacing.None,
        itemSpacing = Spacing.None
    )

    /**
     * Leaves dividerStyle at its default and sets no spacing; DefaultASCBuilder repeats this one
     * instance between all ads promos.
     */
    val dividerWithNoSpacing = DividerData(
        spacing = Spacing.None,
        halfSpacing = Spacing.None
    )

    /**
     * The only divider here with theme spacing; halfSpacing stays None.
     */
    val divider = DividerData(
        spacing = Spacing.Theme,
        halfSpacing = Spacing.None
    )

    /**
     * Same arguments as dividerWithNoSpacing, but held as a separate instance.
     */
    val dividerInGridRow = DividerData(
        spacing = Spacing.None,
        halfSpacing = Spacing.None
    )
}
