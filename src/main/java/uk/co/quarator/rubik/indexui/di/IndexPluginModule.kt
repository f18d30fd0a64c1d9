/*
 * Registers, in a Dagger multibound map, which CellPlugin renders each content type on the index
 * screen, keyed by the content item class. IndexUIModule consumes this map through
 * ContentCellPlugins, so a content type missing here has no plugin entry in that map.
 */
package uk.co.quarator.rubik.indexui.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin
import uk.co.quarator.rubik.baseui.di.ContentItemDataKey
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.VideoPackage
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.promo.GalleryPromoCard
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin
import uk.co.quarator.rubik.plugin.cell.index.header.IndexSectionHeaderPlugin
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin

/**
 * Each binding adds one entry, and Dagger rejects two entries with the same ContentItemDataKey
 * class, so a content type can map to only one plugin here.
 */
@Module
abstract class IndexPluginModule {

  @Binds
  @IntoMap
  @ContentItemDataKey(Media::class)
  abstract fun bindMediaPlugin(media: MediaCellPlugin): CellPlugin

  /**
   * VideoPackage itself uses VideoPackageCellPlugin, while VideoPackagePromoCard below is rendered
   * by the shared card plugin.
   */
  @Binds
  @IntoMap
  @ContentItemDataKey(VideoPackage::class)
  abstract fun bindVideoPackage(videoPackage: VideoPackageCellPlugin): CellPlugin

  /**
   * ContentCardCellPlugin backs this and the next six promo card types, so changing that plugin
   * alters how all seven card types render.
   */
  @Binds
  @IntoMap
  @ContentItemDataKey(LargePromoCard::class)
  abstract fun bindLargePromoCard(story: ContentCardCellPlugin): CellPlugin

  @Binds
  @IntoMap
  @ContentItemDataKey(VideoPackagePromoCard::class)
  abstract fun bindVideoPackagePromoCard(story: ContentCardCellPlugin): CellPlugin

  @Binds
  @IntoMap
  @ContentItemDataKey(TextOnlyPromoCard::class)
  abstract fun bindTextOnlyPromoCard(story: ContentCardCellPlugin): CellPlugin

  @Binds
  @IntoMap
  @ContentItemDataKey(SmallVerticalPromoCard::class)
  abstract fun bindSmallVerticalPromoCard(story: ContentCardCellPlugin): CellPlugin

  @Binds
  @IntoMap
  @ContentItemDataKey(SmallHorizontalPromoCard::class)
  abstract fun bindSmallHorizontalPromoCard(story: ContentCardCellPlugin): CellPlugin

  @Binds
  @IntoMap
  @ContentItemDataKey(GalleryPromoCard::class)
  abstract fun bindGalleryPromoCard(story: ContentCardCellPlugin): CellPlugin

  @Binds
  @IntoMap
  @ContentItemDataKey(ImageLedPromoCard::class)
  abstract fun bindImageLed(story: ContentCardCellPlugin): CellPlugin

  /**
   * Only NoPaddingCarousel is keyed to CarouselCellPlugin here; other carousel classes get no
   * entry from this module.
   */
  @Binds
  @IntoMap
  @ContentItemDataKey(NoPaddingCarousel::class)
  abstract fun bindCarousel(carousel: CarouselCellPlugin): CellPlugin

  @Binds
  @IntoMap
  @ContentItemDataKey(SectionHeader::class)
  abstract fun bindSectionHeader(sectionHeader: IndexSectionHeaderPlugin): CellPlugin

  @Binds
  @IntoMap
  @ContentItemDataKey(Copyright::class)
  abstract fun bindCopyright(copyright: CopyrightCellPlugin): CellPlugin
}
