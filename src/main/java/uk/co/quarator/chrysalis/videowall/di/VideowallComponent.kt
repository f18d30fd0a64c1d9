/*
 * Activity-scoped Dagger component for the video wall screen. Its Factory builds it from a
 * CoreComponent, and it injects the activity using VideowallModule's bindings.
 */
package uk.co.quarator.chrysalis.videowall.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.videowall.di.modules.VideowallModule
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity

@ActivityScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [VideowallModule::class]
)
interface VideowallComponent {
    fun inject(chrysalisVideoWallActivity: ChrysalisVideoWallActivity)

    @Component.Factory
    interface Factory {
        // The CoreComponent must be passed in because it is a declared dependency.
        fun create(coreComponent: CoreComponent): VideowallComponent
    }
}
