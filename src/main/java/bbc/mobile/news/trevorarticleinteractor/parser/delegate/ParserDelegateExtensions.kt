/*
 * Shared helpers for parser delegates that derive an aspect ratio and an image source from
 * relation content.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import kotlin.math.roundToInt

/**
 * Scales by 100, rounds to the nearest integer and divides back, so 1.7777 becomes 177.77, rounds
 * to 178 and returns 1.78.
 */
private fun roundToTwoDecimals(number: Float) = (number * 100).roundToInt() / 100f

/**
 * A zero or negative dimension gives 0f instead of dividing by zero; 1920 by 1080 gives 1.78.
 */
fun RelationContent.aspectRatio() = if (this.width > 0 && this.height > 0) roundToTwoDecimals(this.width.toFloat() / this.height) else 0f

fun RelationContent.source(config: ArticleConfig): ImageSource {
    return ImageSource(
            url = when {
                this.id.contains(config.image.url) -> this.id //a full url
                else -> config.image.url + this.id  //an id appended to the base url
            },
            expectsWidth = true,
            aspectRatio = this.aspectRatio(),
            supportedWidths = config.image.supportedImageWidths
    )
}
