package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppInfoUseCase
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.index.di.DaggerIndexComponent

/**
 * A section index on its own screen: the chrysalis navigation graph, started on the index of the
 * first content url.
 */
open class IndexActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var appInfo: AppInfoUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be in place before super.onCreate restores any fragment.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        val host = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // The graph is set on every creation; a restored host takes its back stack back from it.
        val graph = host.navController.navInflater.inflate(R.xml.chrysalis_article_graph)
        graph.startDestination = R.id.indexGraph
        host.navController.setGraph(
            graph,
            bundleOf(IndexFragment.ARG_CONTENT_ID to contentUrl)
        )
    }

    protected open val contentUrl get() = intent.getStringArrayExtra(EXTRA_CONTENT_URLS)?.firstOrNull()

    protected open fun inject() =
        DaggerIndexComponent.factory().create(provideCoreComponent(), BottomNavContext.UNAVAILABLE).inject(this)

    companion object {
        const val EXTRA_CONTENT_URLS = "extra_content_urls"
    }
}
