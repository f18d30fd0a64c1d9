/*
 * Tests the home-screen widget providers under Robolectric. Each test binds a widget id to a
 * provider through the shadow AppWidgetManager, then either drives the configure activity or
 * triggers an update. It then reads back the stored topic, the update broadcast, or the views the
 * shadow manager holds for that id. The widget preferences store each topic path under the widget
 * id as a string, and that key links the configure flow to the update flow. online() runs before
 * every test, and settle lets the configure screen load its list before a row is clicked.
 */
package bbc.mobile.news.v3.appwidget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.WidgetConfigureActivity
import bbc.mobile.news.v3.app.online
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import java.util.concurrent.Executors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-screen widgets, configured and updated as the launcher does it, with the content stand-in serving them. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    companion object {
        /**
         * The class-level serving is delegated to AppStartTest's own serve and stop, so both
         * classes share one setup.
         */
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    /**
     * Robolectric's application for this test; the widget manager below is bound to it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val widgets = AppWidgetManager.getInstance(app)

    /** A device whose network reaches the internet, as launchApp sets it. */
    @Before
    fun setUp() = online()

    @Test
    fun configuringAHeadlineWidgetStoresTheTopicAndAsksForItsUpdate() {
        // Id 7 is bound to the headline provider before the configure intent is sent, as the
        // launcher binds a widget before configuring it.
        shadowOf(widgets).bindAppWidgetId(7, ComponentName(app, HeadlineViewWidgetProvider::class.java))
        // The component names the configuration activity by string, while buildActivity below
        // instantiates WidgetConfigureActivity directly with this intent and its widget id extra.
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setComponent(ComponentName(app, "bbc.mobile.news.v3.app.HeadlineWidgetConfigurationActivity")) // as widget_headline_info names it
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        // setup() creates, starts and resumes the screen, and settle then runs the looper until
        // its texts hold still, so the list rows exist before the search below.
        val screen = Robolectric.buildActivity(WidgetConfigureActivity::class.java, configure).setup().get().also { settle(it) }
        // Only rows currently laid out as children are searched; first throws
        // NoSuchElementException if no row's text view reads "Top Stories".
        val list = screen.findViewById<ListView>(R.id.list_view)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text)?.text == "Top Stories" }.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The click must have stored the topic path under the key "7", the widget id as a string.
        assertEquals("/cps/news/front_page", SharedPreferencesManager.getWidgetSharedPreferences(app).getString("7", null))
        // last throws if no update broadcast was sent, so this also checks that one was.
        val update = shadowOf(app).broadcastIntents.last { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(HeadlineViewWidgetProvider::class.java.name, update.component!!.className)
        // The update must carry exactly the one configured id, [7].
        assertEquals(listOf(7), update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList())
    }

    @Test
    fun aGridWidgetUpdateTitlesTheWidgetAndItsRowsShowTheFrontPagesStories() {
        // The topic is stored for id 8 first, as the configure flow would have left it, because
        // the update reads it from there.
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().putString("8", "/cps/news/front_page").commit()
        shadowOf(widgets).bindAppWidgetId(8, ComponentName(app, GridViewWidgetProvider::class.java))
        // idle() then drains the main looper, so work the update queued there has run before the
        // views are read.
        GridViewWidgetProvider.forceWidgetUpdate(app, 8)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // getViewFor gives the view inflated from the RemoteViews most recently set for id 8.
        assertEquals("Top Stories", shadowOf(widgets).getViewFor(8).findViewById<TextView>(R.id.widget_title).text)
        // The rows as the launcher asks the widget's adapter service for them, off the main thread; the gallery is left out.
        val rows = Robolectric.buildService(GridWidgetService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8))
        // onDataSetChanged loads the rows before count and getViewAt read them; get() blocks until
        // the task ends and rethrows any failure wrapped in an ExecutionException.
        val views = Executors.newSingleThreadExecutor().submit<List<RemoteViews>> { rows.onDataSetChanged(); (0 until rows.count).map(rows::getViewAt) }.get()
        // Each RemoteViews is applied against the app context, and the headlines are compared in
        // adapter position order.
        assertEquals(listOf("Storm reaches the coast", "Watch: storm surge floods the harbour"),
            views.map { it.apply(app, null).findViewById<TextView>(R.id.headline).text.toString() })
    }

    @Test
    fun aHeadlineWidgetUpdateShowsTheFrontPagesFirstStory() {
        SharedPreferencesManager.getWidgetSharedPreferences(app).edit().putString("9", "/cps/news/front_page").commit()
        // Id 9 gets the same stored topic and binding steps as the grid test, but with the
        // headline provider.
        shadowOf(widgets).bindAppWidgetId(9, ComponentName(app, HeadlineViewWidgetProvider::class.java))
        // To this provider alone: Robolectric would hand the explicit broadcast to the grid provider too.
        HeadlineViewWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(9)))
        // The view is re-read on every call and null-safe throughout, because no views may have
        // been set for id 9 yet.
        val headline = { shadowOf(widgets).getViewFor(9)?.findViewById<TextView>(R.id.headline)?.text?.toString() }
        // This waits up to 100 × 100 ms, about 10 s; once the headline matches, the remaining
        // rounds skip the sleep.
        repeat(100) { if (headline() != "Storm reaches the coast") Thread.sleep(100) } // the fetch answers on an io thread
        // This final check reports the last value seen if polling ran out.
        assertEquals("Storm reaches the coast", headline())
    }
}
