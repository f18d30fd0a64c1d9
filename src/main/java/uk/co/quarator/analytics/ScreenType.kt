/*
 * Screen display names, as const strings inlined into each caller at compile time.
 */
package uk.co.quarator.analytics

public object ScreenType {
    public const val DISCOVERY = "Discovery"
    public const val MY_NEWS = "My-news"
    public const val SETTINGS = "Settings"
    public const val SEARCH = "Search"
    public const val PLAYER_LIVE = "Player-live"
}
