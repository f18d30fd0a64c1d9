package uk.co.quarator.chrysalis.discovery.ui

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference
import uk.co.quarator.chrysalis.discovery.di.DaggerDiscoveryComponent
import uk.co.quarator.chrysalis.index.ui.IndexActivity

/**
 * The chrysalis home: the discovery feed, with the stories the user has read marked.
 */
class DiscoveryActivity : IndexActivity() {
    override val contentUrl get() = DiscoveryApiPreference.Live.url

    override fun inject() = DaggerDiscoveryComponent.factory().create(provideCoreComponent(), BottomNavContext.UNAVAILABLE).inject(this)
}
