/*
 * Chooses the first screen at launch and then closes itself. onCreate injects dependencies,
 * decides whether onboarding applies, and passes this activity as the view to a
 * SplashScreenPresenter, which calls back one navigate method. The Chrysalis routes initialise the
 * app only when the intent's referrer is SETTINGS_CLASSIC.
 */
package bbc.mobile.news.v3.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bbc.mobile.news.v3.app.TopLevelActivity
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch
import uk.co.quarator.chrysalis.core.getRefferer
import uk.co.quarator.chrysalis.core.referer.Referer
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity
import uk.co.quarator.signin.SignInProvider

class SplashActivity : AppCompatActivity(), SplashScreenView {
    @Inject
    lateinit var modeSwitch: ChrysalisModeSwitch

    @Inject
    lateinit var signInProvider: SignInProvider

    @Inject
    lateinit var trackingService: TrackingService

    /**
     * The else branch yields Unit so both branches of this expression-bodied function have the
     * same type.
     */
    private fun initialiseAppIfFromSettings() = if (intent.getRefferer() == Referer.SETTINGS_CLASSIC) {
        provideCoreComponent().appInitialiser.initialise()
    } else {
        Unit
    }

    override fun navigateToChrysalisOnboarding() {
        initialiseAppIfFromSettings()
        startActivity(Intent(this, OnboardingActivity::class.java))
    }

    override fun navigateToClassic() {
        // Syncs the tracking flag from stored preferences before the classic screen starts.
        trackingService.isEnabled = SharedPreferencesManager.getAnalyticsEnabled()
        startActivity(Intent(this, TopLevelActivity::class.java))
    }

    override fun navigateToDiscovery() {
        initialiseAppIfFromSettings()
        startActivity(Intent(this, DiscoveryActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and any read of the lateinit fields, which
        // would otherwise throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // A signed-in user gets false even with the preference on, so with the mode switch on they
        // go to Discovery.
        val isOnBoardingEnabled =
            SharedPreferencesManager.isChrysalisOnboardingEnabled() && !signInProvider.isSignedIn()
        SplashScreenPresenter(
            view = this,
            modeSwitch = modeSwitch,
            isOnBoardingEnabled = isOnBoardingEnabled
        )
            .navigateToHomeScreen()
        // Finishing removes the splash from the back stack, so Back from the started screen does
        // not return here.
        finish()
    }
}
