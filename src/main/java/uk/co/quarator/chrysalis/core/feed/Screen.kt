package uk.co.quarator.chrysalis.core.feed

/**
 * The screens that show an ABL page of their own, by the page's name.
 */
enum class Screen(val page: String) {
    Videos("videos")
}
