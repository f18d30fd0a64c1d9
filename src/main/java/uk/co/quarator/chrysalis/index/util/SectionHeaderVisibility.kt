/*
 * Closed set of two singleton states for a section header: Visible or Gone.
 */
package uk.co.quarator.chrysalis.index.util

sealed class SectionHeaderVisibility {
    object Visible: SectionHeaderVisibility()
    object Gone: SectionHeaderVisibility()
}
