/*
 * Builds a Dagger map from content classes to the cell plugins that draw them. Each abstract
 * method adds one entry, keyed by the class in its ContentItemDataKey annotation. One plugin type
 * can serve several keys: the content-card plugin takes five promo card classes and the carousel
 * plugin takes two. Code that renders the screens looks up a content item's class in this map to
 * find its plugin.
 */
package uk.co.quarator.chrysalis.plugin.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.content.span.Text
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.ChrysalisCarouselPlugin
import uk.co.quarator.chrysalis.plugin.cell.richtext.RichTextCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.SectionHeaderCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.weather.WeatherCellPlugin
import uk.co.quarator.rubik.baseui.di.ContentItemDataKey
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin
import uk.co.quarator.chrysalis.content.promo.LargePromoCard as ChrysalisLargePromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard as ChrysalisSmallHorizontalPromoCard

/**
 * The cell plugins of the chrysalis screens, by the content class each one draws.
 */
@Module
abstract class ChrysalisPluginModule {

    /**
     * Rich text content is keyed by the chrysalis Text class.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(Text::class)
    abstract fun bindRichText(plugin: RichTextCellPlugin): CellPlugin

    /**
     * This key is the rubik LargePromoCard. The chrysalis class of the same simple name is
     * imported under an alias and bound separately below.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(LargePromoCard::class)
    abstract fun bindLargePromoCard(plugin: ChrysalisContentCardPlugin): CellPlugin

    /**
     * This key is the rubik small horizontal card. It shares its plugin with the other promo
     * cards.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(SmallHorizontalPromoCard::class)
    abstract fun bindSmallHorizontalPromoCard(plugin: ChrysalisContentCardPlugin): CellPlugin

    /**
     * ChrysalisLargePromoCard is an import alias for the chrysalis LargePromoCard. Its key is
     * therefore a different class from the rubik one above, and both map to the same plugin.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(ChrysalisLargePromoCard::class)
    abstract fun bindChrysalisLargePromoCard(plugin: ChrysalisContentCardPlugin): CellPlugin

    /**
     * This key is the chrysalis small horizontal card, under its import alias.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(ChrysalisSmallHorizontalPromoCard::class)
    abstract fun bindChrysalisSmallHorizontalPromoCard(plugin: ChrysalisContentCardPlugin): CellPlugin

    /**
     * Emphasized promo cards use the same content-card plugin as the other promo types.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(EmphasizedPromoCard::class)
    abstract fun bindEmphasizedPromoCard(plugin: ChrysalisContentCardPlugin): CellPlugin

    /**
     * Both carousel types share one plugin. Their difference lies in the content class that keys
     * them.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(NoPaddingCarousel::class)
    abstract fun bindNoPaddingCarousel(plugin: ChrysalisCarouselPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(ColourFromImageCarousel::class)
    abstract fun bindColourFromImageCarousel(plugin: ChrysalisCarouselPlugin): CellPlugin

    /**
     * Each key can appear only once in a Dagger map. Binding a second plugin to a class already
     * listed here fails when the graph is generated.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(SectionHeader::class)
    abstract fun bindSectionHeader(plugin: SectionHeaderCellPlugin): CellPlugin

    /**
     * Weather summaries from the content layer are drawn by the weather cell plugin.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(WeatherPromoSummary::class)
    abstract fun bindWeather(plugin: WeatherCellPlugin): CellPlugin

    /**
     * Image, headline and markup cells use rubik's own plugins.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(Image::class)
    abstract fun bindImage(plugin: ImageCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Headline::class)
    abstract fun bindHeadline(plugin: HeadlineCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Markup::class)
    abstract fun bindMarkup(plugin: MarkupCellPlugin): CellPlugin
}
