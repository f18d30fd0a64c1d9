/*
 * Chooses the My News by-topic layout from the stored interface preference: "compact" gives the
 * compact type, "carousels" gives the carousel type, and any other value gives standard.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.content.Context;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

class SharedPreferencesByTopicType implements ByTopicTypeDelegate {
    private final Context context;

    SharedPreferencesByTopicType(Context context) {
        this.context = context;
    }

    @Override
    public int getType() {
        if (SharedPreferencesManager.getMyNewsInterface(context).equals("compact")) {
            return NAVIGATION_TYPE_COMPACT;
        } else if (SharedPreferencesManager.getMyNewsInterface(context).equals("carousels")) {
            return NAVIGATION_TYPE_CAROUSEL;
        }
        return NAVIGATION_TYPE_STANDARD;
    }

}
