package uk.co.quarator.chrysalis.core.fragment

/**
 * A screen whose content can be scrolled back to the top.
 */
interface TopScrollable {
    fun scrollToTop()
    fun smoothScrollToTop()
}
