package bbc.mobile.news.v3.model.content;

/**
 * The FOLLOW_TOPICS document: topics whose ids have changed since users followed them.
 */
public class FollowingJsonModel {

    private TopicOverride[] mTopicOverrides = new TopicOverride[0];

    public TopicOverride[] getTopicOverrides() {
        return mTopicOverrides;
    }

    public static class TopicOverride {
        private String mName;
        private String mContentId;
        private String mContentIdOld;

        public String getName() {
            return mName;
        }

        public String getContentId() {
            return mContentId;
        }

        public String getContentIdOld() {
            return mContentIdOld;
        }
    }
}
