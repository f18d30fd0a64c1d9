package uk.co.quarator.rubik.candymarkup.xml.spans

/**
 * Spanning markup which models the expected representation of emphasised text weights.
 */
enum class TextType {
    BOLD,
    ITALIC,
    /**
     * Combined emphasis is its own constant rather than BOLD and ITALIC together.
     */
    BOLD_ITALIC;
}
