/*
 * Two style constants, SMALL and REGULAR, with no attached values.
 */
package uk.co.quarator.rubik.content

enum class Style {
    SMALL,
    REGULAR;
}
