/*
 * Turns a selected top-level page type into tracking calls. MyNews sends a navigation event whose
 * page name depends on the followed topics and the my-news ordering preference. Article and
 * EmbeddedVideo pages send a live-player event, but only for specific page ids. Other page types
 * send nothing.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics

import android.annotation.SuppressLint

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPageType

import javax.inject.Inject

import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService

/**
 * This class defines what actions trigger analytics events for Top Level pages.
 */
class AnalyticsServiceNotifier @Inject constructor(
    private val trackingService: TrackingService,
    private val followManager: FollowManager
) {

    /**
     * Track the "My-news" event according to the Followed topics.
     */
    @SuppressLint("CheckResult")
    private fun trackMyNews() {
        // Only the first emission of the followed state is used, so each call sends at most one
        // event, built from that snapshot.
        followManager.getFollowed().firstOrError().subscribe { followed -> trackingService.track(Event.Navigate(getMyNewsPageName(followed), "My-news")) }
    }

    private fun trackLiveStream(pageId: String) {
        // isLanguage matches only "arabic", so just the last branch can fire, and only for the id
        // "/cps/arabic/live". Any other id sends nothing.
        if (isLanguage("cymru") && pageId == "content/bbc_world_service.json") {
            trackingService.track(Event.Navigate("news.uk.media_asset.bbc_radio_cymru.page", "Player-live"))
        } else if (isLanguage("gnl") && pageId == "content/bbc_world_service.json") {
            trackingService.track(Event.Navigate("news.bbcworldservice.page", "Player-live"))
        } else if (isLanguage("arabic") && pageId == "/cps/arabic/live") {
            trackingService.track(Event.Navigate("arabic.media.page", "Player-live"))
        }
    }

    /**
     * Tracks an event TopLevel item.
     */
    fun notify(pageType: TopLevelPageType) {
        when {
            pageType is TopLevelPageType.MyNews -> trackMyNews()
            pageType is TopLevelPageType.Article -> trackLiveStream(pageType.id)
            pageType is TopLevelPageType.EmbeddedVideo -> trackLiveStream(pageType.id)
        }
    }

    private fun getMyNewsPageName(followed: FollowManager.Followed): String {

        // There are three outcomes: with no followed items the page is unconfigured; otherwise the
        // by-topic preference chooses the topic name over the time name.
        return if (followed.hasItems()) {
            if (SharedPreferencesManager.isMyNewsByTopic()) {
                "news.mynews.topic.page"
            } else {
                "news.mynews.time.page"
            }
        } else {
            "news.mynews.unconfigured.page"
        }

    }

    // The current build language is fixed to "arabic".
    private fun isLanguage(language: String): Boolean {
        return "arabic" == language
    }

    companion object

}
