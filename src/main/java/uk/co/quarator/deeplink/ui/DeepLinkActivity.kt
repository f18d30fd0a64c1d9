package uk.co.quarator.deeplink.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.deeplink.di.DaggerDeepLinkComponent

/**
 * Resolves a deeplink://chrysalis?resolve=...&source=... link and opens the screen it leads to.
 */
class DeepLinkActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be in place before super.onCreate restores the fragments.
        DaggerDeepLinkComponent.factory().create(provideCoreComponent()).inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DeepLinkFragment::class.java, null)
                .commit()
        }
    }
}
