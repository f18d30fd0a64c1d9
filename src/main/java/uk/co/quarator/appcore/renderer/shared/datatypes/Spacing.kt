package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * Whether a component takes the theme's spacing on one side or none.
 */
public sealed interface Spacing {
    /**
     * The spacing in dp, given the theme's value for that side.
     */
    public fun get(theme: Int): Float

    public data object None : Spacing {
        override fun get(theme: Int): Float = 0f
    }

    public data object Theme : Spacing {
        override fun get(theme: Int): Float = theme.toFloat()
    }
}
