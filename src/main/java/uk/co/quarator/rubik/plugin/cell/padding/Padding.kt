package uk.co.quarator.rubik.plugin.cell.padding

/**
 * The sides of a cell that get an offset; null leaves a side as it is.
 */
data class Padding(
    val start: EdgeOffset? = null,
    val top: EdgeOffset? = null,
    val end: EdgeOffset? = null,
    val bottom: EdgeOffset? = null
)

data class EdgeOffset(val pixels: Int) {
    companion object {
        fun of(pixels: Int) = EdgeOffset(pixels)
    }
}
