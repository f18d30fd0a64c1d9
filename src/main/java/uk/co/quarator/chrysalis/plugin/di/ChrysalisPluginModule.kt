package uk.co.quarator.chrysalis.plugin.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.content.span.Text
import uk.co.quarator.chrysalis.plugin.cell.richtext.RichTextCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.SectionHeaderCellPlugin
import uk.co.quarator.rubik.baseui.di.ContentItemDataKey
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin

/**
 * The cell plugins of the chrysalis screens, by the content class each one draws.
 */
@Module
abstract class ChrysalisPluginModule {

    @Binds
    @IntoMap
    @ContentItemDataKey(Text::class)
    abstract fun bindRichText(plugin: RichTextCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(SectionHeader::class)
    abstract fun bindSectionHeader(plugin: SectionHeaderCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Image::class)
    abstract fun bindImage(plugin: ImageCellPlugin): CellPlugin
}
