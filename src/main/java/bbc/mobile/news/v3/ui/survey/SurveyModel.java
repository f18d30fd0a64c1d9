package bbc.mobile.news.v3.ui.survey;

import java.io.Serializable;

/**
 * Represents the model of a Survey.
 */
public class SurveyModel implements Serializable {
    /**
     * Stored per survey under getKey(). NOT_SHOWN is also the read default, so an absent key means
     * unseen.
     */
    public static final int NOT_SHOWN = 0;
    public static final int SHOWN = -1;

    private final String id;
    private final Type type;
    private final String title;
    private final String bodyText;
    private final String url;

    public SurveyModel(String id, Type type, String title, String bodyText, String url) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.bodyText = bodyText;
        this.url = url;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        // For example, id "42" gives "pref_survey_42" and a null id gives "pref_survey_null".
        return "pref_survey_" + id;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * This enum is used to indicate the type of Survey to displayed.
     */
    public enum Type {
        /**
         * Indicates the type's intent is to be encountered as a notification
         */
        SURVEY_TYPE_NOTIFICATION,
        /**
         * Indicates the type's intent is to be encountered as a blocking screen
         */
        SURVEY_TYPE_SCREEN
    }
}
