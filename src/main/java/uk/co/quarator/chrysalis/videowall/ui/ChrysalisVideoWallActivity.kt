/*
 * Hosts the video wall screen. It injects from a component built on the core component, installs
 * the fragment factory, and shows ChrysalisVideoWallFragment in the container with the intent's
 * URL as an argument.
 */
package uk.co.quarator.chrysalis.videowall.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.videowall.R
import uk.co.quarator.chrysalis.videowall.di.DaggerVideowallComponent
import uk.co.quarator.chrysalis.videowall.di.VideowallComponent
import uk.co.quarator.chrysalis.videowall.di.inject

class ChrysalisVideoWallActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    /**
     * Built on first access, using this activity to reach the core component.
     */
    internal val component: VideowallComponent by lazy {
        DaggerVideowallComponent.factory().create(provideCoreComponent(this))
    }

    companion object {
        const val EXTRA_URL = "extra_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the factory come before super.onCreate so fragments restored by the
        // fragment manager are built by the factory.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chrysalis_videowall)

        val containerId = R.id.video_wall_container
        val extraUrl = intent.getStringExtra(EXTRA_URL)
        val args = bundleOf(EXTRA_URL to extraUrl)
        val tag = "VideowallFragment"

        // A fragment already holding the tag, such as one restored after recreation, is reused;
        // otherwise a new one is created from the class with args.
        supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            supportFragmentManager.beginTransaction().run {
                replace(containerId, fragment, tag)
                commit()
            }
        } ?: run {
            supportFragmentManager.beginTransaction().run {
                replace(containerId, ChrysalisVideoWallFragment::class.java, args, tag)
                commit()
            }
        }
    }
}
