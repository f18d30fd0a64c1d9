/*
 * Converts the schema's presentation variants into business-layer presentations. map dispatches on
 * the subtype: legacy screens, swipe and web presentations each have a helper, and the remaining
 * subtypes are built inline. Swipe presentations depend on state carried by the context, namely
 * the swipe groups already mapped from the response extras, looked up by group id. The context
 * must therefore hold those groups before any link with a swipe presentation is mapped. An
 * unrecognised presentation throws MappingException instead of falling back.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.BrowserWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.LegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.LegacyPresentation as SchemaLegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.Presentation as SchemaPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.SingleRendererPresentation as SchemaSingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.SwipePresentation as SchemaSwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.UnrecognisedPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VerticalVideoPresentation as SchemaVerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.WebPresentation as SchemaWebPresentation

class PresentationMapper(private val mappingContext: MappingContext) {
    fun mapLegacyScreen(screen: SchemaLegacyPresentation.Screen): LegacyPresentation {
        // The local screen shadows the parameter. CarouselStory keeps its linked article ids,
        // while the other two screens are objects with no data.
        val screen = when (screen) {
            SchemaLegacyPresentation.Screen.AppShallowLink -> LegacyPresentation.Screen.AppShallowLink
            is SchemaLegacyPresentation.Screen.CarouselStory -> LegacyPresentation.Screen.CarouselStory(screen.linkedArticleIds)
            SchemaLegacyPresentation.Screen.Collection -> LegacyPresentation.Screen.Collection
        }

        return LegacyPresentation(
            screen = screen
        )
    }

    fun mapSwipePresentation(input: SchemaSwipePresentation): SwipePresentation {
        // Picks the first group whose swipeGroupId equals the presentation's extrasId; for
        // example, extrasId "g1" with groups "g0" and "g1" takes the second. A null group list, as
        // in the first-pass context and in resolver responses, or no match throws
        // MappingException.
        val content = mappingContext.swipeableContent?.firstOrNull { it.swipeGroupId == input.extrasId } ?: throw MappingException
        return SwipePresentation(
            swipeItemId = input.swipeItemId,
            swipeGroupId = content.swipeGroupId,
            items = content.items
        )
    }

    fun mapWebPresentation(webPresentation: SchemaWebPresentation): Presentation {
        // The content source alone picks the result: the first constant gives in-app web
        // presentation and EXTERNAL gives browser presentation.
        return when(webPresentation.contentSource) {
            SchemaWebPresentation.ContentSource.BBC -> InAppWebPresentation
            SchemaWebPresentation.ContentSource.EXTERNAL -> BrowserWebPresentation
        }
    }

    fun map(input: SchemaPresentation): Presentation {
        // Unrecognised presentations throw rather than default, so through LinkMapper the link
        // holding one fails, and so does whatever contains that link.
        return when (input) {
            is SchemaLegacyPresentation -> mapLegacyScreen(input.screen)
            is SchemaSingleRendererPresentation -> SingleRendererPresentation(
                canShare = input.canShare
            )
            is SchemaSwipePresentation -> mapSwipePresentation(input)
            is SchemaVerticalVideoPresentation -> VerticalVideoPresentation(
                focusedItemIndex = input.focusedItemIndex
            )
            is SchemaWebPresentation -> mapWebPresentation(input)
            is UnrecognisedPresentation -> throw MappingException
        }
    }
}
