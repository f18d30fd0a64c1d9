package bbc.mobile.news.v3.model.app;

import java.io.Serializable;
import java.util.Locale;

/**
 * One entry of the policy's "endpoints" map: its flagpole, time to live in seconds and URL.
 */
public class EndPointParams implements Serializable {
    private static final long serialVersionUID = 1L;

    private String mFlag;
    private int mTtl;
    private String mHref;

    public EndPointParams(String flagpole, int ttl, String href) {
        mFlag = flagpole;
        mTtl = ttl;
        mHref = href;
    }

    public String getFlagpole() {
        return mFlag;
    }

    public int getTtl() {
        return mTtl;
    }

    public long getTtlMillis() {
        return mTtl * 1000L;
    }

    public String getHref() {
        return mHref;
    }

    public boolean isFlagpoleGreen() {
        return "green".equalsIgnoreCase(mFlag);
    }

    /**
     * The endpoint types; each is keyed in the policy by its lower-case name.
     */
    public enum EndPoint {
        POLICY, CONTENT, LAYOUT, MEDIA, ICHEF, COMMENTARY, LOCATOR, LOCATOR_NEWSREGION, RESOLVER,
        AD_UNIT, FOLLOW_TOPICS, VISUAL_JOURNALISM, HANDRAIL_LIST, SEARCH_TOPICS, SEARCH_ARTICLES,
        MEDIA_SELECTOR_INSECURE, MEDIA_SELECTOR_SECURE;

        public String getId() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
