package uk.co.quarator.rubik.content

/**
 * Content and uit grid span types
 * @param span a 12-span value
 */
enum class GridSpanType(val span: Int) {
    Full(12),
    Half(6),
    OneThird(4),
    Quarter(3);

    companion object {
        /**
         * Exact float match only: 0.5f gives Half (6 of 12), while 0.33f falls through to Full.
         */
        fun fromPercentage(spanFactor: Float) = when {
            spanFactor == 0.5f -> Half
            spanFactor == 1f / 3f -> OneThird
            spanFactor == 0.25f -> Quarter
            else -> Full
        }
    }
}
