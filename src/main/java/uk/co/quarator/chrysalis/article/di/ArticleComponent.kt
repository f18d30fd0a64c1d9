/*
 * Declares the activity-scoped Dagger graph of the article screen, which takes from CoreComponent
 * whatever its two modules don't provide. Its factory needs the core component and binds the given
 * BottomNavContext as an instance; inject fills ArticleActivity's fields.
 */
package uk.co.quarator.chrysalis.article.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.article.di.modules.ViewModelModule
import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.readstate.di.ReadStateModule

/**
 * The article screen's graph, built on the app's CoreComponent; its fragments share one share
 * provider.
 */
@ActivityScope
@Component(dependencies = [CoreComponent::class], modules = [ViewModelModule::class, ReadStateModule::class])
interface ArticleComponent {
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent, @BindsInstance bottomNavContext: BottomNavContext): ArticleComponent
    }

    fun inject(activity: ArticleActivity)
}
