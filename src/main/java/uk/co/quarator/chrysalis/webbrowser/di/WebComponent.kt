/*
 * Dagger graph for the web browser screens, built from CoreComponent's exposed bindings plus three
 * feature modules; a caller creates it through the factory, then calls inject to fill the
 * activity's or fragment's injected members.
 */
package uk.co.quarator.chrysalis.webbrowser.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.webbrowser.di.modules.FragmentModule
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserModule
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment

@ActivityScope
@Component(dependencies = [CoreComponent::class], modules = [FragmentModule::class, RemoteResolverModule::class, WebBrowserModule::class])
interface WebComponent {
    @Component.Factory
    interface Factory {
        /**
         * bottomNavContext is bound as an instance, so modules can request it; callers that omit
         * it get AVAILABLE.
         */
        fun create(coreComponent: CoreComponent, @BindsInstance bottomNavContext: BottomNavContext = BottomNavContext.AVAILABLE): WebComponent
    }

    fun inject(activity: WebBrowserActivity)
    /**
     * Fragment injection shares this component's scoped bindings with the activity.
     */
    fun inject(articlePageFragment: WebBrowserFragment)
}
