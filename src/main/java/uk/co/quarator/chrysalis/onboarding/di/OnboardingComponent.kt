/*
 * create takes the CoreComponent, and inject fills OnboardingActivity's @Inject fields. The listed
 * module adds the NotificationsPermissionStatus binding.
 */
package uk.co.quarator.chrysalis.onboarding.di

import dagger.Component
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity

/**
 * The onboarding screen's graph, built on the app's CoreComponent.
 */
@Component(dependencies = [CoreComponent::class], modules = [NotificationsPermissionStatusModule::class])
interface OnboardingComponent {
    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): OnboardingComponent
    }

    fun inject(onboardingActivity: OnboardingActivity)
}
