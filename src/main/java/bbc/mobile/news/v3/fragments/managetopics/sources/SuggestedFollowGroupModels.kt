/*
 * Builds one "suggestions for you" group by pairing the app's default content with up to ten
 * suggested topics from the metrics manager. A suggestion is kept only if it has an id and that id
 * does not match any default content item.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import android.content.Context

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.provider.DefaultContentProvider
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.managers.MetricsManager
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.app.MetricsModel
import bbc.mobile.news.v3.model.app.PolicyModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class SuggestedFollowGroupModels
(val context: Context,
 val defaultContentProvider: DefaultContentProvider,
 val metricsManager: MetricsManager) : FollowGroupModelSource {
    override fun fetch(): Observable<FollowGroupModel> {
        // zip emits only when both sources have produced an item. toList gathers the whole default
        // content stream into one list first, so each group checks suggestions against every
        // default item. Example: suggestions A, B and one without an id, with defaults containing
        // B, give a group holding only A.
        return Observable.zip(
                defaultContentProvider.defaultContent.toList().toObservable(), metricsManager.getObservableSuggestedTopics(MAX_SUGGESTED_TOPICS), BiFunction<List<PolicyModel.DefaultContent.Content>, List<MetricsModel>, FollowGroupModel> { defaultContentList, metricsModels ->
            FollowGroupModel(context.getString(R.string.my_news_suggestions_for_you)).addAll(metricsModels
                    .map<MetricsModel, FollowModel?> { it -> if (it.id != null && isAbsentFromDefaultContent(it, defaultContentList)) FollowModel(it.name, it.id) else null }
                    .filterNotNull())
        })
    }

    private fun isAbsentFromDefaultContent(model: MetricsModel, defaultContentList: List<PolicyModel.DefaultContent.Content>): Boolean {
        // all() on an empty list is true, so with no default content every suggestion that has an
        // id is kept.
        return defaultContentList.all { model.id != it.id }
    }

    private companion object {
        private var MAX_SUGGESTED_TOPICS = 10
    }
}
