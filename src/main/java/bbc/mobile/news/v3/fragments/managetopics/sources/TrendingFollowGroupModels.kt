/*
 * Emits at most one trending topics group. It reads the trending topics id from configuration,
 * fetches that item with cached fetch options, and builds a group from it if the result is an
 * ItemCollection. An empty id, a non-collection result or a result with no usable topics all end
 * without emitting a group.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import android.content.Context

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.fetchers.ItemFetcher
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.content.model.content.ContentUtils
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.content.ItemCollection
import bbc.mobile.news.v3.model.content.ItemContent

import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import uk.co.quarator.colca.source.okhttp.FetchOptions

class TrendingFollowGroupModels(val context: Context,
                                val config: AppConfigurationProvider,
                                val itemFetcher: ItemFetcher<ItemContent>) : FollowGroupModelSource {
    private companion object {
        private var TRENDING_TOPICS_MAX_ITEMS = 6
        /**
         * Sets a one-minute fresh lifetime and a one-day stale lifetime for the trending topics
         * fetch.
         */
        val fetchOptions: FetchOptions = FetchOptions.Builder()
                .setStaleLifetimeMs(1, TimeUnit.DAYS)
                .setFreshLifetimeMs(1, TimeUnit.MINUTES)
                .createFetchOptions()
    }

    override fun fetch(): Observable<FollowGroupModel> {
        return Observable.just(config.getTrendingTopicsId())
                .filter { trendingTopicId -> trendingTopicId != "" }
                .switchMap { trendingTopicId -> itemFetcher.fetch(trendingTopicId, fetchOptions) }
                .flatMapMaybe { content -> Maybe.fromCallable { if (content is ItemCollection) createTrendingGroup(content, context) else null } }
    }

    private fun createTrendingGroup(itemContent: ItemCollection, context: Context): FollowGroupModel? {
        val group = FollowGroupModel(context.getString(R.string.my_news_trending_topics), FollowGroupModel.MAX_ITEMS_IN_LIMITED_SIZE_GROUP)
        val follows = group.follows
        val trendingTopics = ContentUtils.getTrendingTopics(itemContent)
        // Topics without an id are dropped before the limit, so of eight topics with one lacking
        // an id, the first six of the remaining seven are kept in order.
        follows.addAll(trendingTopics.mapNotNull { item -> if (item.id != null) FollowModel(item.name, item.id) else null }.take(TRENDING_TOPICS_MAX_ITEMS))
        // null here also empties the Maybe, so an empty group is never emitted.
        return if (group.follows.isEmpty()) null else group
    }
}
