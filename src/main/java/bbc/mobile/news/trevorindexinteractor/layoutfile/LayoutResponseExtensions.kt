package bbc.mobile.news.trevorindexinteractor.layoutfile

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Layout
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse

/**
 * Picks the first layout matching the most specific combination of filters,
 * falling back to the layout whose site filter contains "/default/cps".
 */
fun LayoutResponse.select(content: String?, site: String?, format: String?): Layout? =
    layouts.firstOrNull { it.matchesContentSiteFormat(content, site, format) }
        ?: layouts.firstOrNull { it.matchesContentFormat(content,format) }
        ?: layouts.firstOrNull { it.matchesContentSite(content, site) }
        ?: layouts.firstOrNull { it.matchesSiteFormat(site, format) }
        ?: layouts.firstOrNull { it.isDefaultCps() }

/**
 * A null content, site or format never matches, because the filter lists hold only non-null
 * strings.
 */
private fun Layout.matchesContentSiteFormat(content: String?, site: String?, format: String?): Boolean =
    matchesSiteFormat(site, format) && filter.content.contains(content)

/**
 * This is tried after content-and-format, so a format match outranks a site match for the same
 * content.
 */
private fun Layout.matchesContentSite(content: String?, site: String?): Boolean =
    filter.content.contains(content) && filter.site.contains(site)

private fun Layout.matchesSiteFormat(site: String?, format: String?): Boolean =
    matchesFormat(format) && filter.site.contains(site)

private fun Layout.matchesContentFormat(content: String?, format: String?): Boolean =
    matchesFormat(format) && filter.content.contains(content)

// A format matches when it starts with any of the filter's formats
private fun Layout.matchesFormat(format: String?): Boolean =
    format?.let { filter.format.any { f -> format.startsWith(f) } } ?: false
/**
 * This needs the exact entry "/default/cps"; a longer site string that contains it does not match.
 */
private fun Layout.isDefaultCps(): Boolean =
    filter.site.contains("/default/cps")
