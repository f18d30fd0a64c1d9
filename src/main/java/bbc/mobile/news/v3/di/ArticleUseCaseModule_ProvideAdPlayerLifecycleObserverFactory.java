/*
 * Supplies a LifecycleObserver from
 * ArticleUseCaseModule.INSTANCE.provideAdPlayerLifecycleObserver; with no inputs, one factory
 * object is shared by every caller of create().
 */
package bbc.mobile.news.v3.di;

import androidx.lifecycle.LifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleUseCaseModule_ProvideAdPlayerLifecycleObserverFactory implements Factory<LifecycleObserver> {

    /**
     * The nested holder defers building INSTANCE until create() first touches it, and class
     * initialization runs that only once.
     */
    private static final class InstanceHolder {
        private static final ArticleUseCaseModule_ProvideAdPlayerLifecycleObserverFactory INSTANCE = new ArticleUseCaseModule_ProvideAdPlayerLifecycleObserverFactory();
    }

    public static ArticleUseCaseModule_ProvideAdPlayerLifecycleObserverFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LifecycleObserver provideAdPlayerLifecycleObserver() {
        return Preconditions.checkNotNull(ArticleUseCaseModule.INSTANCE.provideAdPlayerLifecycleObserver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LifecycleObserver get() {
        // Each call asks the module afresh and rejects null; the observer itself is not cached.
        return provideAdPlayerLifecycleObserver();
    }
}
