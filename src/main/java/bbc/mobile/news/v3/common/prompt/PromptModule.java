/*
 * Dagger module that provides one PromptRepository and one PromptManager per component. The
 * manager is built on that same singleton repository.
 */
package bbc.mobile.news.v3.common.prompt;

import android.content.Context;

import javax.inject.Singleton;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import dagger.Module;
import dagger.Provides;
import uk.co.quarator.news.push.PushService;

@Module
public abstract class PromptModule {

    /**
     * Dagger must find bindings for Context, FollowManager, PushService and FeatureSetProvider
     * elsewhere in the graph, or the component fails to compile.
     */
    @Provides
    @Singleton
    static PromptRepository providePromptRepository(Context context, FollowManager followManager,
                                                    PushService pushService, FeatureSetProvider featureSetProvider) {
        return new PromptRepository(context, followManager, pushService, featureSetProvider);
    }

    @Provides
    @Singleton
    static PromptManager providePromptPresenter(PromptRepository repository) {
        return new PromptManager(repository);
    }
}
