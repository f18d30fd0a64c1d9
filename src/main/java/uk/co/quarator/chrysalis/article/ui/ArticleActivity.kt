/*
 * Builds the article component with persistent bottom navigation marked unavailable and installs
 * the injected fragment factory. On first creation it hosts a NavHostFragment on the article
 * graph, with the pager's arguments taken from the intent. On recreation the fragment manager
 * restores that host itself.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.di.DaggerArticleComponent
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory

/**
 * Hosts the article navigation graph, opened on the pager of the given content urls at the
 * focused index.
 */
class ArticleActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be in place before super.onCreate restores any fragment.
        DaggerArticleComponent.factory().create(provideCoreComponent(), BottomNavContext.UNAVAILABLE).inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        // Adding the host again after a restore would put a second NavHostFragment over the
        // restored one.
        if (savedInstanceState == null) {
            // A missing urls extra gives an empty array and a missing index extra gives 0.
            val args = ArticleFragmentArgs(
                intent.getStringArrayExtra(EXTRA_CONTENT_URLS) ?: emptyArray(),
                intent.getIntExtra(EXTRA_FOCUSED_INDEX, 0)
            )
            val host = NavHostFragment.create(R.xml.chrysalis_article_graph, args.toBundle())
            // As primary navigation fragment, the host receives system back presses and pops its
            // own back stack first.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        const val EXTRA_CONTENT_URLS = "extra_content_urls"
        const val EXTRA_FOCUSED_INDEX = "extra_focused_index"
    }
}
