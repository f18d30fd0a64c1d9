package bbc.mobile.news.v3.fragments.mynews.topic;

import android.content.Context;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

class SharedPreferencesByTopicType implements ByTopicTypeDelegate {
    private final Context context;

    SharedPreferencesByTopicType(Context context) {
        this.context = context;
    }

    // 2 = compact, 1 = carousel, 0 = standard
    @Override
    public int getType() {
        // Any stored value other than "compact" or "carousels" falls back to standard (0).
        if (SharedPreferencesManager.getMyNewsInterface(context).equals("compact")) {
            return 2;
        } else if (SharedPreferencesManager.getMyNewsInterface(context).equals("carousels")) {
            return 1;
        }
        return 0;
    }

}
