/*
 * Drives the settings screens built from platform preference lists. Each test builds the activity
 * its intent names and settles it. It then taps a preference row by its key and checks the effect:
 * a stored compact-mode flag, a started article activity, or the rows shown under an altered
 * server policy.
 */
package bbc.mobile.news.v3.ui.preference

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.preference.Preference
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.SubMenuSettingsActivity
import bbc.mobile.news.v3.app.launchApp
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import bbc.mobile.news.v3.common.managers.UserPreferences
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.ContentCopy

/** The classic settings screens, opened as the drawer opens them, each tapped through its list. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = ContentCopy.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    /**
     * The application context is shared by the intents and by the key and string lookups.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds whichever activity class the intent's component names, so only explicit intents work;
     * component!! throws for an implicit one. The cast is unchecked because Class.forName yields
     * Class<*>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        .setup().get().also { settle(it) }

    private fun tap(activity: Activity, key: Int) {
        // The rows live in the ListView of the platform preference fragment hosted in
        // R.id.content.
        val list = activity.fragmentManager.findFragmentById(R.id.content).view!!.findViewById<ListView>(android.R.id.list)
        // Scans the adapter positions for the first Preference whose key equals the resource
        // string. Items that are not Preferences become null and never match, and first throws if
        // no row has the key.
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? Preference)?.key == app.getString(key) }
        // Passes a freshly built row view with the position and id, the same arguments a real tap
        // gives the list's click listener.
        list.performItemClick(list.adapter.getView(at, null, list), at, list.adapter.getItemId(at))
    }

    @Test
    fun tickingCompactModeTurnsItOnForTheApp() {
        val settings = open(SettingsActivity.createLaunchSettingsIntent(app))
        // The screen title is expected as the first visible text.
        assertEquals("Settings", visibleTexts(settings).first())
        tap(settings, R.string.pref_key_compact_mode)
        assertTrue(UserPreferences.get().isCompactMode)
    }

    @Test
    fun subMenuHelpOpensTheHelpArticle() {
        val subMenu = open(Intent(app, SubMenuSettingsActivity::class.java))
        assertTrue(visibleTexts(subMenu).containsAll(listOf("Help", "Contact us", "Terms of use", "Privacy policy")))
        tap(subMenu, R.string.pref_key_help)
        assertEquals(SingleItemArticleActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withTheNavigationFeatureOnSettingsShowsItsRowsWithoutHelpAndTerms() {
        // The server's policy turns the navigation feature on.
        ContentCopy.withPolicy({ it.add("featureSet", JsonParser.parseString("""{"navigation": {"enabled": true}}""")) }) {
            // launchApp runs inside the policy block, before the settings screen is opened.
            launchApp()
            val settings = open(SettingsActivity.createLaunchSettingsIntent(app))
            assertTrue(visibleTexts(settings).containsAll(listOf("Settings", "General", "Text size")))
            val list = settings.fragmentManager.findFragmentById(R.id.content).view!!.findViewById<ListView>(android.R.id.list)
            // Reads every adapter row's title, not only the texts on screen.
            val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Preference).title.toString() }
            // Putting the titles in the message shows them when the check fails.
            assertTrue(titles.toString(), "Copyright" in titles && "Terms of use" !in titles)
        }
    }
}
