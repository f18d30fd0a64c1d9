/*
 * Turns post heading content into the view models the heading cell binds. The byline image goes
 * through toBylineImageViewModel, which reads sizing hints only from a LegacyMethod source.
 */
package uk.co.quarator.rubik.plugin.cell.postheading

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.PostHeading
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.plugin.cell.postheading.model.BylineImageViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.model.BylineViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.model.PostHeadingViewModel

/**
 * Any sizing method other than LegacyMethod gives expectsWidth false and no supported widths.
 * External bylines get non-circular images.
 */
internal fun Image.toBylineImageViewModel(isBylineExternal: Boolean): BylineImageViewModel {
    return BylineImageViewModel(
            image = uk.co.quarator.cubit.adapter.Image(
                    url = source.url,
                    expectsWidth = (source.sizingMethod as? LegacyMethod)?.expectsWidth ?: false,
                    aspectRatio = source.aspectRatio,
                    circular = !isBylineExternal
            ),
            supportedImageWidths = (source.sizingMethod as? LegacyMethod)?.supportedWidths?.let { ArrayList(it) })
}

internal fun PostHeading.toViewModel(isTimestampForToday: (Long) -> Boolean): PostHeadingViewModel? =
        PostHeadingViewModel(
                time = contextualTime ?: firstPublished.toDateString(isTimestampForToday),
                title = title,
                subtitle = subtitle,
                byline = byline?.let { it ->
                    BylineViewModel(
                            name = it.name,
                            function = it.purpose,
                            image = it.image?.toBylineImageViewModel(it.external == true)
                    )
                }
        )
