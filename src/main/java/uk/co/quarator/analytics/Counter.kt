/*
 * Dotted page-name strings, one constant per screen or media page. Being const vals, they are
 * copied into callers at compile time, so a changed value needs callers rebuilt.
 */
package uk.co.quarator.analytics

public object Counter {
    public const val DISCOVERY = "news.discovery.page"
    public const val MY_NEWS_EMPTY = "news.mynews.unconfigured.page"
    public const val MY_NEWS_BY_TIME = "news.mynews.time.page"
    public const val SETTINGS = "news.settings.page"
    public const val SEARCH = "news.search.page"
    public const val MY_NEWS_BY_TOPIC = "news.mynews.topic.page"

    public const val GNL_LIVE = "news.exampleglobal.page"
    public const val ARABIC_MEDIA = "arabic.media.page"
    public const val CYMRU_RADIO = "news.uk.media_asset.example_regional_radio.page"
}
