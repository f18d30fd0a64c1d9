/*
 * Caches the topic overrides from the following model supplied through a lazily observed fetcher.
 * onUpdate replaces the array each time a model arrives. getTopicOverrides calls
 * blockUntilPopulated before reading the array.
 */
package bbc.mobile.news.v3.common.provider;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

public class TopicOverrideProvider extends LazyModelFetcherObserver<FollowingJsonModel> {
    /**
     * Null until onUpdate first runs; each update replaces the whole array rather than merging
     * into it.
     */
    private FollowingJsonModel.TopicOverride[] topicOverrides;
    public TopicOverrideProvider(ModelFetcher<FollowingJsonModel> modelFetcher) {
        super(modelFetcher);
    }

    public FollowingJsonModel.TopicOverride[] getTopicOverrides() {
        blockUntilPopulated();
        return topicOverrides;
    }

    @Override
    protected void onUpdate(FollowingJsonModel followingJsonModel) {
        topicOverrides = followingJsonModel.getTopicOverrides();
    }
}
