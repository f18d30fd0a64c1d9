package uk.co.quarator.chrysalis.discovery.ui.compose

import androidx.compose.runtime.Composable

// Shows the top bar with callbacks that do nothing.
internal object HomeTopBarPreviewTwo {
    @Composable
    fun content() {
        // Same bar as HomeTopBarPreviewOne, written separately, so an edit to one does not reach
        // the other.
        HomeTopBar(onScrollToTop = ::noOpOne, onAccount = ::noOpTwo)
    }

    private fun noOpOne() {}

    private fun noOpTwo() {}
}
