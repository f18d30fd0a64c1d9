package uk.co.quarator.rubik.candymarkup.xml.spans

/**
 * Spanning markup which models the expected behaviour of clickable text.
 */
enum class UrlType {
    /**
     * Same two values as ClickableSpanFactory.Destination, in the opposite order.
     */
    EXTERNAL,
    INTERNAL;
}
