/*
 * Produces the ordered list of topic ids a sync should fetch, drawn from default content and
 * followed topics and capped by a configured limit that depends on whether the connection is 3G.
 */
package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.PolicyModel;

import io.reactivex.Observable;

class TopicsToSyncProvider {
    private final DefaultContentProvider contentProvider;
    private final AppConfigurationProvider configProvider;
    private final FollowManager followManager;

    TopicsToSyncProvider(DefaultContentProvider contentProvider, AppConfigurationProvider configProvider, FollowManager followManager) {
        this.contentProvider = contentProvider;
        this.configProvider = configProvider;
        this.followManager = followManager;
    }

    /**
     * A missing (null) limit means no cap. For example, with isOnline3G true and a 3G limit of 5,
     * the stream stops after 5 ids.
     */
    private int getMaxIndexes(boolean isOnline3G) {
        return isOnline3G ?
                (configProvider.getMaxIndexesToSync3G() != null ?
                        configProvider.getMaxIndexesToSync3G() : Integer.MAX_VALUE)
                : (configProvider.getMaxIndexesToSync() != null ?
                configProvider.getMaxIndexesToSync() : Integer.MAX_VALUE);
    }

    /**
     * concat starts the followed ids only after the default content completes, and no duplicates
     * are removed, so a topic that is both default and followed counts twice toward the cap.
     */
    Observable<String> getTopicsToSync(boolean isOnline3G) {
        // Emit the ids of the default content (except "my news"), then the ids of the
        // followed topics, capped by the configured limit.

        return Observable.concat(contentProvider.getDefaultContent()
                        .map(PolicyModel.DefaultContent.Content::getId)
                        .filter((topicId) -> !topicId.equals("/newsapps/news/my_news")),
                followManager.getFollowed()
                        .flatMapIterable(FollowManager.Followed::getFollowed)
                        .map(FollowModel::getId))
                .take(getMaxIndexes(isOnline3G));
    }
}
