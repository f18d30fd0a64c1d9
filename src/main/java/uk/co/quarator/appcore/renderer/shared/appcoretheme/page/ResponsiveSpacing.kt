package uk.co.quarator.appcore.renderer.shared.appcoretheme.page

/**
 * The spacing scale in dp, with the values for compact and expanded screens.
 */
public enum class ResponsiveSpacing(override val default: Int, override val expanded: Int) : PageSpacing {
    Zero(0, 0),
    ZeroPointFive(4, 4),
    One(8, 8),
    OnePointFive(12, 16),
    Two(16, 24),
    Three(24, 32),
    Four(32, 48),
    Five(40, 56),
    Six(48, 64),
    Seven(56, 72),
    Eight(64, 80),
    ;

    /**
     * This step on compact screens, [edgeCase] on expanded ones.
     */
    public fun forceExpanded(edgeCase: EdgeCaseSpacing): PageSpacing = FixedPageSpacing(default, edgeCase.value)

    /**
     * This step's compact value on every screen.
     */
    public val makeStatic: PageSpacing get() = FixedPageSpacing(default, default)
}

/**
 * Spacings in dp outside the scale, for single layouts.
 */
public enum class EdgeCaseSpacing(public val value: Int) {
    ArticleExpandedMargin(120),
    ArticleBottomSpacing(96),
    ;

    public val pageSpacing: PageSpacing get() = FixedPageSpacing(value, value)
}

internal data class FixedPageSpacing(override val default: Int, override val expanded: Int) : PageSpacing

/**
 * The spacing and layout settings of one kind of page.
 */
public interface PageTheme {
    public val appCorePageSpacing: AppCorePageSpacing
    public val minimumExpandedScreenWidth: Int
    public val isRtlLayoutSupported: Boolean
}
