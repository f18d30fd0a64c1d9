/*
 * Hosts a pager of linked articles and reports viewed content to analytics. Its intent, built by
 * newIntent, carries the linked ids, a toolbar title and the id to open first. onCreate turns the
 * ids into an ArticlePagerAdapter and selects the page whose id matches. Content in the pager
 * calls onContentViewed with trackers, which are mapped to event payloads and sent together in one
 * Content event.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_multi_article.*
import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.rubik.articleui.adapters.ArticlePagerAdapter
import uk.co.quarator.rubik.articleui.util.setRtlLocale
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.common.bindToolbarWithHomeAsUp
import uk.co.quarator.rubik.common.withTheme
import uk.co.quarator.rubik.content.link.Tracker

class MultiItemArticleActivity : AppCompatActivity(), OnViewedListener {

    @Inject
    lateinit var trackingService: TrackingService

    override fun onContentViewed(trackers: List<Tracker>) {
        // Every tracker becomes one payload and all go out in a single track call; an empty list
        // still sends a Content event with no payloads.
        val events = trackers.map { tracker -> tracker.mapEventPayload() }
        val content = Event.Content(events)
        trackingService.track(content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The RTL locale and the intent's theme are applied and injection done before
        // super.onCreate, so the views and any fragments it restores see them.
        setRtlLocale()
        applyTheme()
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_article)

        // With no title extra, including a null one passed to newIntent, the toolbar shows the
        // back string.
        val title = intent.getStringExtra("title") ?: getString(R.string.back)
        bindToolbarWithHomeAsUp(toolbar, title)

        val ids = intent.getStringArrayListExtra("linked_ids")
        // Without a linked_ids extra no adapter is set and the pager stays empty.
        ids?.let {
            val adapter = ArticlePagerAdapter(supportFragmentManager, it, false)
            multiArticlePager.setAdapter(adapter)
            // Opens on the position of the selected id in the list; e.g. ids [a, b, c] with
            // selected_id b opens page 1.
            multiArticlePager.currentItem = ids.indexOf(getIntent().getStringExtra("selected_id"))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like back, and returning true marks the navigation as handled.
        onBackPressed()
        return true
    }

    companion object {
        @Deprecated(
            message = "Use `withTheme() extension` to apply the theme",
            replaceWith = ReplaceWith(
                "newIntent(context, id, linkedIds, title).withTheme(theme)",
                "uk.co.quarator.rubik.articleui.MultiItemArticleActivity.Companion.newIntent", "uk.co.quarator.rubik.common.withTheme"
            )
        )
        @JvmStatic
        fun newIntent(context: Context, id: String, linkedIds: List<String>, title: String?, @StyleRes theme: Int): Intent {
            // Builds the same intent as the four-argument overload, then adds the theme through
            // withTheme.
            return newIntent(context, id, linkedIds, title).withTheme(theme)
        }

        @JvmStatic
        fun newIntent(context: Context, id: String, linkedIds: List<String>, title: String?): Intent {
            val intent = Intent(context, MultiItemArticleActivity::class.java)
            // The ids are copied into an ArrayList, so callers may pass any List.
            intent.putStringArrayListExtra("linked_ids", ArrayList(linkedIds))
            intent.putExtra("title", title)
            // Stored under selected_id, which onCreate looks up in linked_ids to pick the first
            // page.
            intent.putExtra("selected_id", id)
            return intent
        }
    }
}
