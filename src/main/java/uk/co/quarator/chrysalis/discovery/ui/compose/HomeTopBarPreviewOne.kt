package uk.co.quarator.chrysalis.discovery.ui.compose

import androidx.compose.runtime.Composable

// Shows the top bar with callbacks that do nothing.
internal object HomeTopBarPreviewOne {
    @Composable
    fun content() {
        // Logo taps and profile taps each call their own empty function.
        HomeTopBar(onScrollToTop = ::noOpOne, onAccount = ::noOpTwo)
    }

    private fun noOpOne() {}

    private fun noOpTwo() {}
}
