/*
 * Dagger module that supplies one WalkThroughManager per component, built with no dependencies.
 */
package bbc.mobile.news.v3.common.walkthrough;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class WalkThroughModule {

    @Provides
    @Singleton
    static WalkThroughManager provideWalkThroughManager() {
        return new WalkThroughManager();
    }
}
