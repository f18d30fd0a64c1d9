/*
 * Supplies ContentStats from ArticleUiModule.INSTANCE.provideStatsInterface, which takes no
 * dependencies, so one shared factory instance serves all requests.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.util.ContentStats;

public final class ArticleUiModule_ProvideStatsInterfaceFactory implements Factory<ContentStats> {

    /**
     * Holder class: JVM class initialization creates INSTANCE once, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final ArticleUiModule_ProvideStatsInterfaceFactory INSTANCE = new ArticleUiModule_ProvideStatsInterfaceFactory();
    }

    public static ArticleUiModule_ProvideStatsInterfaceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContentStats provideStatsInterface() {
        return Preconditions.checkNotNull(ArticleUiModule.INSTANCE.provideStatsInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentStats get() {
        // Still calls the module on every get(); only the factory is shared, not the ContentStats.
        return provideStatsInterface();
    }
}
