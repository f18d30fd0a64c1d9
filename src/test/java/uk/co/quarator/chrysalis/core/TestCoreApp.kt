package uk.co.quarator.chrysalis.core

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.CoreComponentProvider
import uk.co.quarator.chrysalis.core.di.DaggerCoreComponent
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch
import uk.co.quarator.signin.NoSignInProvider

fun coreComponent(context: Context): CoreComponent =
    DaggerCoreComponent.factory().create(
        context, context.resources.configuration, "bbc.mobile.news.v3",
        object : ChrysalisModeSwitch {
            override var isEnabled = true
            override val isDeveloperSettingsEnabled = false
        },
        NoSignInProvider(), "uk.co.quarator.chrysalis.navigation.AppScreenLauncherProvider"
    )

/**
 * Stands where the app's Application stands: it owns the CoreComponent and configures WorkManager.
 */
class TestCoreApp : Application(), CoreComponentProvider, Configuration.Provider {
    private val component by lazy { coreComponent(this) }
    override fun getCoreComponent() = component
    override val workManagerConfiguration: Configuration get() = component.workConfiguration
}
