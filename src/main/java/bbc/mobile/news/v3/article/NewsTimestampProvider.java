/*
 * Dagger module that supplies the date utilities by asking FlavoredManagers for whatever instance
 * is registered under BaseNewsDateUtils.
 */
package bbc.mobile.news.v3.article;

import bbc.mobile.news.v3.managers.FlavoredManagers;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsTimestampProvider {
    @Provides
    BaseNewsDateUtils provideDateUtils() {
        return FlavoredManagers.get(BaseNewsDateUtils.class);
    }
}
