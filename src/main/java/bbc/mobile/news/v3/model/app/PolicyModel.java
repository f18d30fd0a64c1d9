/*
 * Holds the app policy as Gson fills it. A field keeps its Java default when its key is absent:
 * primitives read 0 or false, and objects, boxed numbers, arrays, lists and maps read null.
 * Getters hand out the stored maps, arrays and lists themselves, so changes made through them
 * alter the model. The nested static classes hold the grouped sections and are read the same way.
 */
package bbc.mobile.news.v3.model.app;

import com.google.gson.annotations.SerializedName;
import com.quarator.news.remoteconfiguration.model.AdvertParams;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The app policy (assets/policy/policy.json, then the POLICY endpoint), read with the app's Gson:
 * each field is named after its JSON key with an "m" prefix.
 */
public class PolicyModel {

    private float mVersion;
    private String mFlavour;
    private boolean mKillSwitch;
    /**
     * Keyed by lower-case endpoint name, as EndPointParams.EndPoint.getId gives it; for example,
     * AD_UNIT is stored under "ad_unit". A key not in the policy gives null from the map.
     */
    private Map<String, EndPointParams> mEndpoints;
    private UserMessage mUserMessage;
    /**
     * Lists the top-level sections in policy order. PolicyItemCreator iterates it directly, so it
     * must be present when navigation is built.
     */
    private List<DefaultContent.Content> mDefaultContent;
    private String mStartingContent;
    private NewstreamModel mNewstream;
    private AppRatingModel mAppRatingModel;
    private SurveyingModel mSurveyingModel;
    /**
     * The explicit name "ad_settings" overrides the usual naming, so this field is read from that
     * key and not from one derived from its own name.
     */
    @SerializedName("ad_settings")
    private AdvertParams mAdSettings;
    private Integer[] mImageChefRecipes;
    private Map<String, Feature> mFeatureSet;
    private String mTopStoriesId;
    private String mMostPopularId;
    private String mTrendingTopicsId;
    private String mHelpId;
    private String mLicensesId;
    private String mContactEmail;
    private String mTermsAndConditionsUrl;
    private String mPrivacyPolicyUrl;
    private String mMediaATStoreUri;
    /**
     * The limits from here down are boxed Integers, so an absent key reads null rather than 0.
     * Unboxing one into an int then throws NullPointerException.
     */
    private Integer mMaxTopicsFollowed;
    private Integer mMaxIndexesToSync;
    private Integer mMaxIndexesToSync3G;
    private Integer mMaxStoriesToSync;
    private Integer mMaxStoriesToSync3G;
    private Integer mLocalNewsCachingRadius;
    private String[] mPassportBrowserPresentationModes;
    private SignInConfig mSignInConfig;
    private PopupConfig mPopupConfig;

    public float getVersion() {
        return mVersion;
    }

    public String getFlavour() {
        return mFlavour;
    }

    /**
     * Reads false when the policy omits the key.
     */
    public boolean isKillSwitchFlipped() {
        return mKillSwitch;
    }

    public Map<String, EndPointParams> getEndpoints() {
        return mEndpoints;
    }

    public UserMessage getUserMessage() {
        return mUserMessage;
    }

    public List<DefaultContent.Content> getDefaultContent() {
        return mDefaultContent;
    }

    public String getStartingContent() {
        return mStartingContent;
    }

    public NewstreamModel getNewstream() {
        return mNewstream;
    }

    public AppRatingModel getAppRatingModel() {
        return mAppRatingModel;
    }

    public SurveyingModel getSurveyingModel() {
        return mSurveyingModel;
    }

    public AdvertParams getAdSettings() {
        return mAdSettings;
    }

    public Integer[] getImageChefRecipes() {
        return mImageChefRecipes;
    }

    /**
     * Maps a feature name to its enabled flag and string settings. get(name) gives null for an
     * unknown feature, and the whole map is null when the key is absent.
     */
    public Map<String, Feature> getFeatureSet() {
        return mFeatureSet;
    }

    public String getTopStoriesId() {
        return mTopStoriesId;
    }

    public String getMostPopularId() {
        return mMostPopularId;
    }

    public String getTrendingTopicsId() {
        return mTrendingTopicsId;
    }

    public String getHelpId() {
        return mHelpId;
    }

    public String getLicensesId() {
        return mLicensesId;
    }

    public String getContactEmail() {
        return mContactEmail;
    }

    public String getTermsAndConditionsUrl() {
        return mTermsAndConditionsUrl;
    }

    public String getPrivacyPolicyUrl() {
        return mPrivacyPolicyUrl;
    }

    public String getMediaATStoreUri() {
        return mMediaATStoreUri;
    }

    public Integer getMaxTopicsFollowed() {
        return mMaxTopicsFollowed;
    }

    public Integer getMaxIndexesToSync() {
        return mMaxIndexesToSync;
    }

    public Integer getMaxIndexesToSync3G() {
        return mMaxIndexesToSync3G;
    }

    public Integer getMaxStoriesToSync() {
        return mMaxStoriesToSync;
    }

    public Integer getMaxStoriesToSync3G() {
        return mMaxStoriesToSync3G;
    }

    public Integer getLocalNewsCachingRadius() {
        return mLocalNewsCachingRadius;
    }

    public String[] getPassportBrowserPresentationModes() {
        return mPassportBrowserPresentationModes;
    }

    public SignInConfig getSignInConfig() {
        return mSignInConfig;
    }

    public PopupConfig getPopupConfig() {
        return mPopupConfig;
    }

    /**
     * Only a namespace for Content and MediaContent; it has no fields of its own.
     */
    public static class DefaultContent {

        /**
         * A top-level section of the app: a tab, a drawer entry, a widget topic.
         */
        public static class Content {
            /**
             * Compared against fixed section ids by callers, such as PolicyItemCreator's My News
             * id.
             */
            private String mId;
            private String mName;
            private String mType;
            private boolean mHideFromWidget;

            public String getId() {
                return mId;
            }

            public String getName() {
                return mName;
            }

            public String getType() {
                return mType;
            }

            /**
             * False unless the policy sets the flag.
             */
            public boolean hideFromWidget() {
                return mHideFromWidget;
            }
        }

        public static class MediaContent {
        }
    }

    /**
     * Serializable with a fixed serialVersionUID, so serialized messages stay readable while the
     * fields stay compatible.
     */
    public static class UserMessage implements Serializable {
        private static final long serialVersionUID = 1L;

        private String mTitle;
        private String mText;
        private String mUrl;
        private String mUrlButtonText;
        private boolean mCanContinue;

        public String getTitle() {
            return mTitle;
        }

        public String getText() {
            return mText;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getUrlButtonText() {
            return mUrlButtonText;
        }

        public boolean canContinue() {
            return mCanContinue;
        }
    }

    /**
     * One entry of the feature set. The mConfig values are all strings, so callers parse numbers
     * or flags themselves.
     */
    public static class Feature {
        private boolean mEnabled;
        private Map<String, String> mConfig;

        public boolean isEnabled() {
            return mEnabled;
        }

        public Map<String, String> getConfig() {
            return mConfig;
        }
    }

    /**
     * mInstances is null when the key is absent; an empty JSON array gives length 0.
     */
    public static class NewstreamModel {
        private NewstreamInstanceModel[] mInstances;

        public NewstreamInstanceModel[] getInstances() {
            return mInstances;
        }
    }

    /**
     * One configured newstream: its two ids plus the enabled, welcome and summary-hidden flags,
     * each false when absent.
     */
    public static class NewstreamInstanceModel {
        private boolean mEnabled;
        private String mNewstreamId;
        private String mCpsId;
        private boolean mWelcomeEnabled;
        private boolean mSummaryHidden;

        public boolean isEnabled() {
            return mEnabled;
        }

        public String getNewstreamId() {
            return mNewstreamId;
        }

        public String getCpsId() {
            return mCpsId;
        }

        public boolean isWelcomeEnabled() {
            return mWelcomeEnabled;
        }

        public boolean isSummaryHidden() {
            return mSummaryHidden;
        }
    }

    /**
     * mActiveSurveys is null when absent, so check it before iterating.
     */
    public static class SurveyingModel {
        private boolean mEnabled;
        private String[] mActiveSurveys;

        public boolean isEnabled() {
            return mEnabled;
        }

        public String[] getActiveSurveys() {
            return mActiveSurveys;
        }
    }

    /**
     * Both thresholds are ints and read 0 when absent.
     */
    public static class AppRatingModel {
        private int mDaysUntilPrompt;
        private int mUsesUntilPrompt;

        public int getDaysUntilPrompt() {
            return mDaysUntilPrompt;
        }

        public int getUsesUntilPrompt() {
            return mUsesUntilPrompt;
        }
    }

    /**
     * The two booleans read false when absent and the strings read null.
     */
    public static class SignInConfig {
        private boolean mEnabled;
        private boolean mForceSignOut;
        private String mRedirectURL;
        private String mClientId;
        private String mUserOrigin;
        private String mFlagpoleUrl;
        private String mContext;

        public boolean isEnabled() {
            return mEnabled;
        }

        public boolean isForceSignOut() {
            return mForceSignOut;
        }

        public String getRedirectURL() {
            return mRedirectURL;
        }

        public String getClientId() {
            return mClientId;
        }

        public String getUserOrigin() {
            return mUserOrigin;
        }

        public String getFlagpoleUrl() {
            return mFlagpoleUrl;
        }

        public String getContext() {
            return mContext;
        }
    }

    /**
     * mEnabled reads false when absent; mMode and mWhyRegisterURL are plain strings and null when
     * absent.
     */
    public static class PopupConfig {
        private boolean mEnabled;
        private String mMode;
        private String mWhyRegisterURL;

        public boolean isEnabled() {
            return mEnabled;
        }

        public String getMode() {
            return mMode;
        }

        public String getWhyRegisterURL() {
            return mWhyRegisterURL;
        }
    }
}
