/*
 * Picks which CellPlugin renders each content type, through a Dagger map keyed by the content
 * class. ArticleUIModule takes this map as Providers and wraps it in ContentCellPlugins. All seven
 * promo card types share ContentCardCellPlugin. A content class with no entry here has no plugin
 * in the map. Two bindings with the same key make Dagger fail at build time, so each content class
 * may appear only once.
 */
package uk.co.quarator.rubik.articleui.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.rubik.baseui.di.ContentItemDataKey
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.content.MarkupList
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.PostHeading
import uk.co.quarator.rubik.content.Quote
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.content.SectionTitle
import uk.co.quarator.rubik.content.SocialEmbed
import uk.co.quarator.rubik.content.promo.GalleryPromoCard
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin
import uk.co.quarator.rubik.plugin.cell.divider.DividerCellPlugin
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin
import uk.co.quarator.rubik.plugin.cell.list.ContentListCellPlugin
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicCellPlugin
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin

@Module
internal abstract class ArticlePluginModule {

    @Binds
    @IntoMap
    @ContentItemDataKey(Copyright::class)
    abstract fun bindCopyright(copyright: CopyrightCellPlugin): CellPlugin

    /**
     * First of seven promo card keys that map to the same ContentCardCellPlugin type. Only the key
     * differs between these bindings.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(GalleryPromoCard::class)
    abstract fun bindGalleryPromoCard(story: ContentCardCellPlugin): CellPlugin

    /**
     * Headline has its own plugin, separate from SectionTitle and PostHeading below.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(Headline::class)
    abstract fun bindHeadline(headline: HeadlineCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Image::class)
    abstract fun bindImage(image: ImageCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(ImageLedPromoCard::class)
    abstract fun bindImageLed(story: ContentCardCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(LargePromoCard::class)
    abstract fun bindLargePromoCard(story: ContentCardCellPlugin): CellPlugin

    /**
     * MarkupList goes to ContentListCellPlugin, not the MarkupCellPlugin used for single Markup
     * items.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(MarkupList::class)
    abstract fun bindList(contentList: ContentListCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Markup::class)
    abstract fun bindMarkup(markup: MarkupCellPlugin): CellPlugin

    /**
     * Media items render through MediaCellPlugin.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(Media::class)
    abstract fun bindMedia(mediaCellPlugin: MediaCellPlugin): CellPlugin

    /**
     * PostHeading uses a plugin distinct from both Headline and SectionTitle.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(PostHeading::class)
    abstract fun bindPostHeading(postHeading: PostHeadingCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Quote::class)
    abstract fun bindQuote(quote: QuoteCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(RelatedTopic::class)
    abstract fun bindRelatedTopic(relatedTopic: RelatedTopicCellPlugin): CellPlugin

    /**
     * The key here is Divider, whatever the method name says.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(Divider::class)
    abstract fun bindSectionDivider(sectionDivider: DividerCellPlugin): CellPlugin

    /**
     * SectionTitle content renders through HeadingCellPlugin.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(SectionTitle::class)
    abstract fun bindSectionTitle(sectionTitle: HeadingCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(SmallHorizontalPromoCard::class)
    abstract fun bindSmallHorizontalPromoCard(story: ContentCardCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(SmallVerticalPromoCard::class)
    abstract fun bindSmallVerticalPromoCard(story: ContentCardCellPlugin): CellPlugin

    /**
     * SocialEmbedCellPlugin can draw on the shared SocialEmbedHeightCache provided in
     * ArticleUIModule.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(SocialEmbed::class)
    abstract fun bindSocialEmbed(socialEmbed: SocialEmbedCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(TextOnlyPromoCard::class)
    abstract fun bindTextOnlyPromoCard(story: ContentCardCellPlugin): CellPlugin

    /**
     * Last of the promo keys sharing ContentCardCellPlugin.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(VideoPackagePromoCard::class)
    abstract fun bindVideoPackagePromoCard(story: ContentCardCellPlugin): CellPlugin

}
