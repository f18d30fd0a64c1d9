/*
 * Fixed content-type label strings; toAtiValue picks one per navigation type, with UNKNOWN as
 * fallback.
 */
package uk.co.quarator.news.analytics.echo

object ATIContentType {
    const val SETTINGS = "settings"
    const val SEARCH = "search"
    const val PLAYER_LIVE = "player-live"
    const val LIST_PERSONALISED_ACTIVE = "list-personalised-active"
    const val DISCOVERY = "discovery"
    const val UNKNOWN = "unknown"
}
