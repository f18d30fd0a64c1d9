/*
 * Defines how callers report which of three navigation layouts is active; the source-only IntDef
 * restricts getType results to those three constants.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ByTopicTypeDelegate {

    int NAVIGATION_TYPE_STANDARD = 0;

    int NAVIGATION_TYPE_CAROUSEL = 1;

    int NAVIGATION_TYPE_COMPACT  = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NAVIGATION_TYPE_STANDARD, NAVIGATION_TYPE_CAROUSEL, NAVIGATION_TYPE_COMPACT})
    @interface NavigationType {

    }

    @NavigationType
    int getType();
}
