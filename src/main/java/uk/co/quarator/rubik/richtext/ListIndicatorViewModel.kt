/*
 * Wraps the marker text shown before a rich-text list item.
 */
package uk.co.quarator.rubik.richtext

data class ListIndicatorViewModel(val indicatorSymbol: String)
