/*
 * Layout order matters, since select takes the first match at each level.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.model

import androidx.annotation.Keep

@Keep
data class LayoutResponse(val layouts: List<Layout> = emptyList())
