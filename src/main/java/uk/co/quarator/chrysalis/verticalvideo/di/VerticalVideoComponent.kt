/*
 * Dagger component that builds the vertical video activity's object graph from three binding
 * modules plus what the core component exposes, scoped to the activity.
 */
package uk.co.quarator.chrysalis.verticalvideo.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity

@Component(
    dependencies = [CoreComponent::class],
    modules = [
        FragmentBindModule::class,
        UseCaseModule::class,
        ViewModelModule::class,
    ],
)
@ActivityScope
interface VerticalVideoComponent {

    @Component.Factory
    interface Factory {
        /**
         * The core component has to be passed in here because it is a declared dependency.
         */
        fun create(coreComponent: CoreComponent): VerticalVideoComponent
    }

    fun inject(activity: VerticalVideoActivity)
}
