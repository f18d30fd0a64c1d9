package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.common.fetchers.ModelFetcher
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.content.FollowingJsonModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Gets the topic overriding data from fetcher and applies them to the model if necessary
 */
class TopicOverrideApplier(private val followTopics: ModelFetcher<FollowingJsonModel>) : Overrider {

    /**
     * zip pairs the first emissions. A failed fetch makes this error, and an empty fetch means no
     * list is emitted.
     */
    override fun apply(followModelObserver: Observable<List<FollowModel>>) =
            Observable.zip(
                    followModelObserver,
                    followTopics.fetch(),
                    BiFunction { followModelList: List<FollowModel>, topicOverrides: FollowingJsonModel ->
                        followModelList.map { fm -> applyOverride(fm, topicOverrides.topicOverrides) }
                    })

    /**
     * Replaces the model with the first override whose old content id matches the model's id
     */
    private fun applyOverride(model: FollowModel, overrides: Array<FollowingJsonModel.TopicOverride>): FollowModel {
        // The first override matching the model id wins. The replacement takes only the override's
        // name and new contentId.
        for (override in overrides) {
            if (override.contentIdOld == model.id) {

                //findFirst override with the correct id found, update model
                return FollowModel(override.name, override.contentId)
            }
        }
        // Models with no matching override pass through unchanged.
        return model
    }
}
