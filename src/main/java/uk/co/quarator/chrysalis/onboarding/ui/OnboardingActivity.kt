package uk.co.quarator.chrysalis.onboarding.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.onboarding.di.DaggerOnboardingComponent

/**
 * The first-run introduction to the chrysalis app, ending in sign-in and the home feed.
 */
class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be in place before super.onCreate restores the fragment.
        DaggerOnboardingComponent.factory().create(provideCoreComponent()).inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OnboardingFragment::class.java, null)
                .commit()
        }
    }
}
