/*
 * Turns each local news state from the location fetcher into manage topics items. A successful
 * state becomes a follow group titled localNewsTitle. A failed lookup gives no items. A denied
 * permission or disabled location services each give one item asking for the missing access.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.common.fetchers.Empty
import bbc.mobile.news.v3.common.fetchers.Fetcher
import bbc.mobile.news.v3.common.local.LocalNewsState
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.fragments.managetopics.items.LocalNewsManageTopicsItem
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem
import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import uk.co.quarator.colca.source.okhttp.FetchOptions

class LocalManageTopicsItems(val localNewsTitle: String, val locationFetcher: Fetcher<Empty, LocalNewsState>) : ManageTopicsItemSource {
    private companion object {
        /**
         * Built once in the companion, so every fetch passes the same freshness limits: ten hours
         * fresh and one day stale.
         */
        private val LOCAL_NEWS_FETCH_OPTIONS = FetchOptions.Builder()
            .setFreshLifetimeMs(10, TimeUnit.HOURS)
            .setStaleLifetimeMs(1, TimeUnit.DAYS)
            .createFetchOptions()
    }

    override fun fetch(creator: ManageTopicItemCreator): Observable<List<ManageTopicsItem>> {
        // Each state the fetcher emits is mapped to its own list. The when has no else branch, so
        // it compiles only while these four subtypes cover LocalNewsState, and a new subtype needs
        // a branch here.
        return locationFetcher.fetch(Empty.empty(), LOCAL_NEWS_FETCH_OPTIONS).map { state: LocalNewsState ->
            when (state) {
                is LocalNewsState.Successful -> {
                    // Every location item becomes a FollowModel that carries its name and id.
                    val followGroupModel =
                        FollowGroupModel(localNewsTitle).addAll(state.items.map { FollowModel(it.name, it.id) })
                    // A null result from the creator becomes an empty list, so the stream never
                    // emits null.
                    creator.fromFollowGroupModel(followGroupModel) ?: listOf<ManageTopicsItem>()
                }
                is LocalNewsState.Unsuccessful ->
                    // No local news!
                    listOf<ManageTopicsItem>()
                is LocalNewsState.PermissionDenied ->
                    listOf(LocalNewsManageTopicsItem.builder(FollowGroupModel(localNewsTitle)).permissionRequired(true).build())
                is LocalNewsState.LocationServicesOff ->
                    listOf(LocalNewsManageTopicsItem.builder(FollowGroupModel(localNewsTitle)).locationAccessRequired(true).build())
            }
        }
    }
}
