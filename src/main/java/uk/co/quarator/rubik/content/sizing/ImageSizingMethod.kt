package uk.co.quarator.rubik.content.sizing

/**
 * How an image URL is given a width before it is fetched.
 */
interface ImageSizingMethod

object NoWidthMethod : ImageSizingMethod

object UnsupportedMethod : ImageSizingMethod

data class LegacyMethod(val expectsWidth: Boolean, val supportedWidths: List<Int>? = null) : ImageSizingMethod

data class ExactWidthMethod(val widthToken: String) : ImageSizingMethod

data class SpecificWidthsMethod(val widthToken: String, val widths: List<Int>) : ImageSizingMethod

data class WidthMultipleOfMethod(val widthToken: String, val multipleOf: Int, val min: Int, val max: Int) : ImageSizingMethod
