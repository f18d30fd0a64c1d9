/*
 * A Dagger factory for WalkThroughManager. Each get delegates to the static
 * WalkThroughModule.provideWalkThroughManager and rejects a null result. One shared factory
 * instance is handed out through a holder class.
 */
package bbc.mobile.news.v3.common.walkthrough;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkThroughModule_ProvideWalkThroughManagerFactory
        implements Factory<WalkThroughManager> {
    public static WalkThroughModule_ProvideWalkThroughManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WalkThroughManager provideWalkThroughManager() {
        return Preconditions.checkNotNull(
                WalkThroughModule.provideWalkThroughManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalkThroughManager get() {
        return provideWalkThroughManager();
    }

    /**
     * The holder class is loaded on the first create call, and JVM class initialization makes that
     * single construction thread-safe.
     */
    private static final class InstanceHolder {
        private static final WalkThroughModule_ProvideWalkThroughManagerFactory INSTANCE =
                new WalkThroughModule_ProvideWalkThroughManagerFactory();
    }
}
