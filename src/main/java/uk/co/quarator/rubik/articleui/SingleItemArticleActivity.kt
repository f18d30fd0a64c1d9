/*
 * Shows a single article by hosting one ArticleFragment for the id carried in the launching
 * Intent, and passes content-viewed trackers to the injected TrackingService. Callers build the
 * Intent with newIntent. onCreate then sets the locale and theme, injects, calls super.onCreate,
 * inflates the layout, binds the toolbar and adds the fragment, in that order. The Up arrow is
 * routed to the same handling as Back.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.rubik.articleui.util.setRtlLocale
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.common.bindToolbarWithHomeAsUp
import uk.co.quarator.rubik.common.withTheme
import uk.co.quarator.rubik.content.link.Tracker

class SingleItemArticleActivity : AppCompatActivity(), OnViewedListener {

    /**
     * Set by AndroidInjection.inject in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var trackingService: TrackingService

    companion object {

        @JvmStatic
        fun newIntent(context: Context, id: String): Intent {
            val intent = Intent(context, SingleItemArticleActivity::class.java)
            // This key must match the one read in onCreate, or the fragment is created with a null
            // id.
            intent.putExtra("article_id", id)
            return intent
        }

        @Deprecated(
            message = "Use withTheme() extensions function instead",
            replaceWith = ReplaceWith(
                "newIntent(context, id).withTheme(theme)",
                "uk.co.quarator.rubik.articleui.SingleItemArticleActivity.Companion.newIntent",
                "uk.co.quarator.rubik.common.withTheme"
            )
        )
        @JvmStatic
        fun newIntent(context: Context, id: String, @StyleRes theme: Int): Intent {
            // Builds the plain Intent first, then attaches the theme through withTheme, the same
            // result callers get by chaining it themselves.
            return newIntent(context, id).withTheme(theme)
        }
    }

    override fun onContentViewed(trackers: List<Tracker>) {
        // Maps every Tracker to its payload and sends them all in one Content event. An empty list
        // still sends an event, with no payloads.
        trackingService.track(Event.Content(trackers.map { it.mapEventPayload() }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the locale and theme are in place when
        // the layout inflates.
        setRtlLocale()
        applyTheme()

        // Injects before super.onCreate, so the fields are set before any fragment restored by
        // super.onCreate can call back into this activity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_article)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        bindToolbarWithHomeAsUp(toolbar, getString(R.string.back))

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing one, and adding again would stack a duplicate. The false goes to
        // newInstance's second argument.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, ArticleFragment.newInstance(intent.getStringExtra("article_id"), false))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
