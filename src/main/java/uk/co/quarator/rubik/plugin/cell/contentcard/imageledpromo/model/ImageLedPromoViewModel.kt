/*
 * Carries everything the presenter needs for one card. It is a Diffable data class, so items
 * compare by value.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image

data class ImageLedPromoViewModel (
        val id: String,
        val type: Type,
        val title: String,
        val badge: ContentCardBadge,
        val image: Image?,
        var link: String?,
        val cardIntent: ItemClickIntent?,
        val linkIntent: ItemClickIntent?,
        val orderedBadge: ContentCardBadge,
        val sizingMethod: ImageSizingMethod) : Diffable
