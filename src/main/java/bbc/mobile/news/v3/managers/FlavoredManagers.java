package bbc.mobile.news.v3.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.util.BaseNewsDateUtils;
import bbc.mobile.news.v3.util.NewsDateUtilsOverride;

public class FlavoredManagers {

    @SuppressWarnings("unchecked")
    @Nullable static synchronized public Object get(@NonNull Class ifClass) {
        if(ifClass.equals(BaseNewsDateUtils.class)) {
            return NewsDateUtilsOverride.get();
        }
        return null;
    }
}
