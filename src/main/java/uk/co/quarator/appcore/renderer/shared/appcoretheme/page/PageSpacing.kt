package uk.co.quarator.appcore.renderer.shared.appcoretheme.page

/**
 * Flexible interface through which we consume dynamic spacing values
 *
 * Returns a relevant Int based on whether or not we have an expanded screen type.
 */
@Suppress("UndocumentedPublicFunction")
sealed interface PageSpacing {
    val default: Int
    val expanded: Int

    /**
     * Callers pass isExpanded; false returns default, so default is the fallback value.
     */
    fun select(isExpanded: Boolean): Int = if (isExpanded) expanded else default
}
