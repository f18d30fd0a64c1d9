/*
 * Lets a caller set the toolbar title; null is accepted.
 */
package uk.co.quarator.rubik.indexui.listeners

internal interface TitleProvider {
  fun setToolbarTitle(title: String?)
}
