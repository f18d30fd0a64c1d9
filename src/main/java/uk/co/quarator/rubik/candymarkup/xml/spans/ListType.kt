package uk.co.quarator.rubik.candymarkup.xml.spans

/**
 * Spanning markup which models the expected representation of a markup list à la 'bullet-points'.
 */
enum class ListType {
    /**
     * The two list styles; every markup list is modelled as one of these.
     */
    BULLET_POINT,
    NUMERIC;
}
