/*
 * Holds a parsed follow-topics document as two collections: an array of overrides, each pairing a
 * topic's old content id with its current one, and a list of named sections, each listing topics
 * by name and id. Both start empty rather than null, so the getters give an empty array or list
 * until something fills them.
 */
package bbc.mobile.news.v3.model.content;

import java.util.ArrayList;
import java.util.List;

/**
 * The FOLLOW_TOPICS document: topics whose ids have changed since users followed them, and the
 * sections of topics offered to follow.
 */
public class FollowingJsonModel {

    /**
     * Empty by default; getTopicOverrides returns this same array instance rather than a copy.
     */
    private TopicOverride[] mTopicOverrides = new TopicOverride[0];

    private List<FollowingSections> mSections = new ArrayList<>();

    public TopicOverride[] getTopicOverrides() {
        return mTopicOverrides;
    }

    public List<FollowingSections> getSections() {
        return mSections;
    }

    public static class FollowingSections {
        private String mName;
        private List<Topic> mTopics = new ArrayList<>();

        public String getName() {
            return mName;
        }

        public List<Topic> getTopics() {
            return mTopics;
        }
    }

    public static class Topic {
        private String mName;
        private String mId;

        public String getName() {
            return mName;
        }

        public String getId() {
            return mId;
        }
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
