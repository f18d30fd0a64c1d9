/*
 * Two text styles for markup: DEFAULT and HEADING.
 */
package uk.co.quarator.rubik.articleinteractor.model

enum class MarkupStyle {
    DEFAULT, HEADING
}
