/*
 * Names the kinds of endpoints, each with a lowercase string id.
 */
package com.quarator.news.remoteconfiguration.model

import java.util.Locale

enum class EndPointType {
    POLICY, CONTENT, LAYOUT, MEDIA, ICHEF, COMMENTARY, LOCATOR, LOCATOR_NEWSREGION,
    RESOLVER, AD_FLAGPOLE, AD_UNIT,
    FOLLOW_TOPICS, VISUAL_JOURNALISM, HANDRAIL_LIST, SEARCH_TOPICS, SEARCH_ARTICLES,
    MEDIA_SELECTOR_INSECURE,
    MEDIA_SELECTOR_SECURE, ABL;

    /**
     * Built from the constant's name, e.g. LOCATOR_NEWSREGION gives locator_newsregion;
     * underscores stay.
     */
    val id: String
        get() = toString().lowercase(Locale.ROOT)


}
